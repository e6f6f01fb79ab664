/*
 * Lays out a whole graph by splitting it into forks and branches and placing each one with the
 * injected branch placer. It then arranges the components: those without fixed elements are pushed
 * right of their predecessors, and a depth-first walk from the start component shifts components
 * down where they would overlap. Components sit in one list with forks before branches, and that
 * order decides which predecessor boxes step 4 has already moved when it reads them. The cached
 * boxes are recomputed after placement because the later moves translate them rather than
 * recompute them.
 */
package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.IBranchPlacer;
import com.quadetro.graphlayout.adapted.IGraphPlacer;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Iterator;
import java.util.LinkedList;

public class ConstrainedGraphPlacer implements IGraphPlacer
{
	private IBranchPlacer		m_branchPlacer;
	private Parameters			m_parameters;	


	public ConstrainedGraphPlacer(IBranchPlacer branchPlacer, Parameters parameters)
	{
		m_branchPlacer = branchPlacer;
		m_parameters   = parameters;	
	}
	
	
	
	@Override
	public void placeGraph(Graph graph)
	{		
		LinkedList<Component> forks    = new LinkedList<Component>();
		LinkedList<Component> branches = new LinkedList<Component>();
		Component             component;
		
		// 1. determine source node of the graph
		graph.findSourcesAndSinks(true);
		Node source = BranchForkStructure.findSource(graph, m_parameters);
		// Without a source, nothing is placed.
		if (source == null) return;
		
		// 2. determine forks/branches and structure
		graph.resetGraphMarks();
		BranchForkStructure forkStructure = new BranchForkStructure();
		forkStructure.create(source, forks, branches);
		LinkedList<Component> components = new LinkedList<Component>();
		components.addAll(forks);
		components.addAll(branches);
		
		// 3. place forks and branches separately
		for (Iterator<Component> iter = components.iterator(); iter.hasNext(); )
		{
			component = iter.next();
			// The branch placer sets node positions directly, so both boxes are recomputed right
			// after it, and moveBy keeps them current from then on.
			m_branchPlacer.placeComponent(component);
			
			// update BB, FullBB of the component
			component.setBB(component.computeBB());
			component.setFullBB(component.computeFullBB());
		}
		
		// 4. move components without fixed elements to the right of their predecessors
		for (Iterator<Component> iter = components.iterator(); iter.hasNext(); )
		{
			component = iter.next();
			// With no predecessors maxX stays 0, so such a component is still shifted by
			// minHorizontalDistance.
			int maxX = 0;
			
			int moveX;
			
			if (!component.hasFixedElements()) {
				
				for (int i = 0; i < component.predecessorCount(); i++)
					maxX = Math.max(maxX, component.getPredecessor(i).getBB().x + component.getPredecessor(i).getBB().width);
			
				moveX = maxX + m_parameters.getMinHorizontalDistance();						
				if (moveX != 0) component.moveBy(moveX, 0);
			}
		}								
		
		// 5. place the components depth-first through the topology for fixing the y-axis
		for (Iterator<Component> iter = components.iterator(); iter.hasNext(); )
		{
			component = iter.next();
			component.resetVisitCounter();
		}						
		
		Component startComponent = forkStructure.getStartComponent();
		
		// The start component is marked first so that no successor link leads back into it.
		startComponent.incVisitCounter();
		calcYCoordinates(startComponent, 0);
		
		// 6. delete dummy edges
		if (source.getName() == "VIRTUAL")
			while (source.childCount() > 0)
				graph.removeEdge(source.getChildEdge(0));
	}
		 

	
	
	/**
	 * Moves the component down by yDelta and returns the Y offset where the caller's next subtree
	 * may start. Unvisited successors are all claimed before any recursion, so a component
	 * reachable by several paths is placed only by the first component that claims it. If this
	 * component reaches past the left edge of the first claimed successor, the successors start
	 * below it, and each successor starts at the offset the previous one returned. Example: yDelta
	 * 0, height 50, distance 10, an overlapping leaf successor of height 30: it starts at 60 and
	 * returns 100, so this call returns max(100, 60) = 100.
	 */
	private int calcYCoordinates(Component component, int yDelta)
	{
		int currentYDelta = yDelta;
		
		component.moveBy(0, yDelta);
		
		LinkedList<Component> successors = component.getSuccessors();
		LinkedList<Component> intersectSuccessors = new LinkedList<Component>();
		
		// collect the successors not visited yet
		for (Iterator<Component> iter = successors.iterator(); iter.hasNext(); )
		{
			Component succ = iter.next();
			
			if (succ.getVisitCounter() == 0)
			{
				intersectSuccessors.add(succ);
				succ.incVisitCounter();
			}
		}
		
		if (!intersectSuccessors.isEmpty())
			if (component.getBB().x + component.getBB().width > intersectSuccessors.getFirst().getBB().x)
				currentYDelta += component.getBB().height + m_parameters.getMinVerticalDistance();
		
		// visit all unvisited successors and recalculate yDelta correspondingly from inner to outer
		for (Iterator<Component> iter = intersectSuccessors.iterator(); iter.hasNext(); )
		{
			Component succ = iter.next();
				
			currentYDelta = calcYCoordinates(succ, currentYDelta);
		}
		
		return Math.max(currentYDelta, yDelta + component.getBB().height + m_parameters.getMinVerticalDistance());		
	}
}
