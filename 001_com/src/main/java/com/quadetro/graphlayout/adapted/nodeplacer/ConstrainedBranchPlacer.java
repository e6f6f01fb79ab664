/*
 * Places one component while keeping nodes whose X coordinate is fixed. Without such nodes it
 * hands the work to a horizontal BranchPlacer aligned at the end. Otherwise the nodes before the
 * first fixed node are laid out as a separate group that ends just left of it, and the remaining
 * nodes are placed one by one: fixed ones at their own X, the others to the right of the growing
 * bounding box. As a side effect it sets the component's hasFixedElements flag and leaves its
 * plain bounding box describing the result.
 */
package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.IBranchPlacer;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.LinkedList;

public class ConstrainedBranchPlacer implements IBranchPlacer
{
	private Parameters		m_parameters;
	
	
	public ConstrainedBranchPlacer(Parameters parameters)
	{
		m_parameters = parameters;
	}
	
	
	
	public void placeComponent(Component component)
	{
		// Index of the first node with a fixed X coordinate, or -1 if there is none; the flag is
		// set to match.
		int startPosition = checkForFixedElements(component);
			
		if (!component.hasFixedElements())
		{
			// component without fixed elements
			IBranchPlacer branchPlacer = new BranchPlacer(m_parameters, true, 2);
    
			branchPlacer.placeComponent(component);
		}
		else
		{
			// component with fixed elements
			if (startPosition > 0)
				initStart(component, startPosition);
			
			layoutFixedNodes(component, startPosition);					
		}
	}
	
	
	
	
	private int checkForFixedElements(Component component)
	{
		int startPosition = -1;
		component.setHasFixedElements(false);

		for (int i = 0; i < component.getNodes().size(); i++)
		{
			if ((component.getNodes().get(i)).geometry().isFixedXCoordinate())
			{
				startPosition = i;
				component.setHasFixedElements(true);
				break;
			}
		}
		
		return startPosition;
	}
	
	
	
	private void initStart(Component component, int startPosition)
	{
		LinkedList<Node> firstPart = new LinkedList<Node>();
		
		for (int i = 0; i < startPosition; i++)
			 firstPart.add(component.getNodes().get(i));
		
		Component firstComponent = new Component();
		
		firstComponent.addNodes(firstPart);
		
		IBranchPlacer branchPlacer = new BranchPlacer(m_parameters, true, 2);
		
		branchPlacer.placeComponent(firstComponent);
		
		// update BB, FullBB
		firstComponent.setBB(firstComponent.computeBB());
		firstComponent.setFullBB(firstComponent.computeFullBB());
		
		// The gap makes the group end minHorizontalDistance before the first fixed node: with the
		// fixed node at x 300, the group's right edge at 150 and a distance of 20, moveX is 130. A
		// value of zero or less leaves the group where BranchPlacer put it.
		int moveX = (component.getNodes().get(startPosition)).geometry().getBoundingBox().x - (firstComponent.getBB().x + firstComponent.getBB().width) - m_parameters.getMinHorizontalDistance();
		
		if (moveX > 0)
			firstComponent.moveBy(moveX, 0);
		
		// set BB
		component.setBB(firstComponent.getBB());	
	}
	
	
	
	
	private void layoutFixedNodes(Component component, int startPosition)
	{
		int moveX;

		// With no leading group the box starts as an empty rectangle at the origin, and
		// Rectangle.add still includes that origin in every later union.
		if (startPosition == 0) component.setBB(new Rectangle(0,0,0,0));		
	
		// layout all elements from startPosition
		for (int i = startPosition; i < component.getNodes().size(); i++)
		{
			Node node = component.getNodes().get(i);
			
			if (!node.geometry().isFixedXCoordinate())
			{
				// if node not fixed: shift beyond the layout to the right
				moveX = component.getBB().x + component.getBB().width + m_parameters.getMinHorizontalDistance();
				// Non-fixed nodes go to y 0 just right of the current box: a box from x 0 with
				// width 120 and a distance of 20 puts the node at x 140.
				node.geometry().moveTo(moveX, 0);
				
			}
			else
			{
				// move node below the current layout if it starts left of its right border
				if (node.geometry().getBoundingBox().x < component.getBB().x + component.getBB().width &&
						!(component.getBB().x + component.getBB().width == 0))
				{
					// The right-edge-zero exception keeps a fixed node on row 0 while the box is
					// still the empty origin rectangle; otherwise the node is placed
					// minVerticalDistance below the bottom of the box.
					int moveY = component.getBB().y + component.getBB().height + m_parameters.getMinVerticalDistance();
					node.geometry().moveTo(node.geometry().getBoundingBox().x, moveY);
					
				}
				else
					
					node.geometry().moveTo(node.geometry().getBoundingBox().x, 0);
					
			}	
			
			// extend bounding box with current node
			component.getBB().add(node.geometry().getBoundingBox());
		}												
	}
}
