/*
 * Lays out the nodes of one component in a single row or column, one after another along the
 * second dimension, and aligns each node across the first dimension against the largest node. The
 * constructor picks which rectangle manipulator serves each dimension, so placeComponent runs the
 * same way for both orientations. It first scans all nodes for their maximum size, then walks them
 * in list order, positions each node and advances a running offset past the node and its
 * satellites.
 */
package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.IBranchPlacer;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

public class BranchPlacer implements IBranchPlacer
{
	private Parameters                   m_parameters;
	private boolean                      m_isHorizontal;
	private int                          m_alignment;
	/**
	 * For horizontal placement dim1 is the Y axis and dim2 the X axis; for vertical placement the
	 * two swap.
	 */
	private IRectangleManipulator        m_dim1Manipulator, m_dim2Manipulator;
	
		
	public BranchPlacer(Parameters parameters, boolean isHorizontal, int alignment)
	{
		m_parameters    = parameters;
		m_isHorizontal  = isHorizontal;
		m_alignment     = alignment;
		
		if (m_isHorizontal)
		{
			m_dim1Manipulator = new RectangleYDimensionManipulator();
			m_dim2Manipulator = new RectangleXDimensionManipulator();
		}
		else
		{
			m_dim1Manipulator = new RectangleXDimensionManipulator();
			m_dim2Manipulator = new RectangleYDimensionManipulator();
		}
	}
		
	
	
	
	private int determineMaxDim1(LinkedList<Node> nodes)
	{
		// Starts at -1, so an empty list yields -1; for any other list the result is the largest
		// plain bounding-box size in dim1, with satellites left out.
		int maxDim1 = -1;
	 
		for (Node node : nodes)
			maxDim1 = Math.max(maxDim1, m_dim1Manipulator.getDimension(node.geometry().getBoundingBox()));
	
		return maxDim1;
	}
	
	
	
	
	// alignment 1: at the start, 2: at the end, otherwise centered
	private int alignDim1(int currentDim1, int maxDim1)	
	{
		// Example with maxDim1 100 and a node of size 40 in dim1: alignment 1 gives offset 0,
		// alignment 2 gives 60, and any other value gives 30 (integer division).
		if (m_alignment == 1) return 0;
		else if (m_alignment == 2) return (maxDim1 - currentDim1);
		else return ((maxDim1 - currentDim1) / 2);
	}
	
	
	
	
	public void placeComponent(Component branch)
	{
		LinkedList<Node> nodes = branch.getNodes();
		
		// phase 1: get maximum diameter (except node sats) of the involved nodes
		int maxDim1 = determineMaxDim1(nodes);
  	
		
		// phase 2: position nodes successively
		int		 currDim2 = 0;
		Node    node;
		
		
		for (Iterator<Node> nodeIter = nodes.iterator(); nodeIter.hasNext(); )
		{
			node = nodeIter.next();
			Rectangle	nodeBB = node.geometry().getBoundingBox();
			// Only primary nodes take their satellites into account; for other nodes the full box
			// is the plain box, so the satellite offset below is zero.
			Rectangle	nodeBBWithSats;
			// dim2 shifts the node so that its box including satellites starts at currDim2: a node
			// at 50 whose satellite box starts at 30, with currDim2 at 0, is placed at 20.
			int					deltaX, deltaY;
		
		
			// adjust evtl. satellites in current dim2 if necessary
			if (node.method().isPrimary())
				nodeBBWithSats = node.geometry().getBoundingBoxWithSats();
			else
				nodeBBWithSats = nodeBB;
					
					
			// get appropriate dim for the node inside the branch
			int dim1 = alignDim1(m_dim1Manipulator.getDimension(nodeBB), maxDim1);

			
			// get appropriate delta for the satellites (only useful for primary nodes)
			int dim2 = currDim2 + m_dim2Manipulator.getCoordinate(nodeBB) - m_dim2Manipulator.getCoordinate(nodeBBWithSats);
				
			
			// With a grid, each coordinate is shifted by the delta GridHelper returns for the
			// node's centre in that dimension, and the dim2 shift is also added to currDim2 so
			// later nodes keep the extra gap.
			if (m_parameters.isUseGrid())
			{
				deltaX = GridHelper.deltaToNextGridPoint(m_parameters, dim1 + m_dim1Manipulator.getDimension(nodeBB) / 2);
				deltaY = GridHelper.deltaToNextGridPoint(m_parameters,	dim2 + m_dim2Manipulator.getDimension(nodeBB) / 2);
								
				dim1   += deltaX;
				dim2   += deltaY;
					
				currDim2 += deltaY;
			}
		
			
			// shift the node
			if (m_isHorizontal)
				node.geometry().moveTo(dim2, dim1);
			else
				node.geometry().moveTo(dim1, dim2);
			
			
			// advance the current dim2 position beyond the node including its satellites
			currDim2 += m_dim2Manipulator.getDimension(nodeBBWithSats) + m_dim2Manipulator.getAppropriateParameter(m_parameters);
				
		}
	}
}
