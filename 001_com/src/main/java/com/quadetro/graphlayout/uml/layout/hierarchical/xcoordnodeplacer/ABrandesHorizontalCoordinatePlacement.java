package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.IHorizontalCoordinatePlacer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class horizontally places the nodes of a layered layout graph.
 **/
public class ABrandesHorizontalCoordinatePlacement implements IHorizontalCoordinatePlacer {

	/** the layered layout graph **/
	private ALayeredLayoutGraph m_properLayeredLayoutGraph;
    
	private int m_nMinXSeparation;

	private int m_nMarginLeft;

	private int m_nGridSize;
	
	/** maps node to its layouted x coordinate */
	private HashMap<INode, Integer> m_mapNodeToX;

	public ABrandesHorizontalCoordinatePlacement(ALayeredLayoutGraph graph)
	{
		m_properLayeredLayoutGraph = graph;
		// Defaults: margin 100, separation 100, and grid 1, which means no snapping.
		m_nMarginLeft = 100;
		m_nMinXSeparation = 100;
		m_nGridSize = 1;
		m_mapNodeToX = new HashMap<INode, Integer>();

	}

	/**
	 * Sets minimal distance between the x coordinates of nodes in a layer.
	 * Default is 100.
	 * If ->nMinXSeparation is lower than the grid size set with {@link #setGridSize(int)}:
	 * ->nMinXSeparation is set to the same value as the grid size
	 *
     * @param nMinXSeparation    minimal distance of x coordinate of nodes in one rank
	 */
	public void setMinXSeparation(int nMinXSeparation)
	{
		m_nMinXSeparation = nMinXSeparation;
		// The separation never falls below the grid size.
		if(m_nMinXSeparation < m_nGridSize)
			m_nMinXSeparation = m_nGridSize;
	}
	/**
	 * Sets a mininal margin between graph and the left border
     * @param nMarginLeft    minimal left margin of layouted graph
	 */
	public void setMarginLeft(int nMarginLeft)
	{
		m_nMarginLeft = nMarginLeft;
		// setGridSize raises only the separation, so a margin set before a larger grid size can
		// stay below it.
		if(m_nMarginLeft < m_nGridSize)
			m_nMarginLeft = m_nGridSize;
	}
	/**
	 * sets grid size for the x coordinates. Must be 
	 * bigger zero.
     * @param nGridSize   grid size of the coordinates
	 */
	public void setGridSize(int nGridSize)
	{
		// Grid sizes below 1 are rejected; 1 disables snapping in getNextValueInGrid.
		if(nGridSize < 1)
			throw new IllegalArgumentException();
		
		m_nGridSize = nGridSize;
		if(m_nMinXSeparation < m_nGridSize)
			m_nMinXSeparation = m_nGridSize;
	}

	/**
	 * Horizontal placement of the nodes of the {@link ALayeredLayoutGraph}.
	 * Used values: margin to left border, minimal distance of node in one level,
	 * grid size.
	 * Compactions for the right and the left direction are computed and balanced.
	 */
	public void placeHorizontalCoordinates()
	{
        // Conflict data is computed once and shared by both directions.
        ADirectUndirectConflicts didc = new ADirectUndirectConflicts(m_properLayeredLayoutGraph);
        AType1Conflicts type1 = new AType1Conflicts(m_properLayeredLayoutGraph, didc);
        
        LinkedList<ABrandesHorizontalCompaction> horizontalCompactions = new LinkedList<ABrandesHorizontalCompaction>();
        
        ABrandesHorizontalDirection[] horDirections = new ABrandesHorizontalDirection[]{ABrandesHorizontalDirection.RIGHT, ABrandesHorizontalDirection.LEFT};
        for(int h = 0; h < horDirections.length; h++)
        {
        	ABrandesHorizontalDirection horDir = horDirections[h];
        	
			// Only DOWN is listed, so exactly one candidate is built per horizontal direction, two
			// in all.
			ABrandesVerticalDirection[] vertDirections = new ABrandesVerticalDirection[]{ABrandesVerticalDirection.DOWN};
			for(int v = 0; v < vertDirections.length;v++)
			{
				horizontalCompactions.add(horizonalCompaction(verticalAlignment(didc, type1, horDir), horDir));
			}
		}
		setLayoutNodes(balance(horizontalCompactions.toArray(new ABrandesHorizontalCompaction[0])));
	}

    /**
     * @param node
     * @return the x position of the node
     */
    public int getX(INode node)
    {
        // Throws NullPointerException before placeHorizontalCoordinates has run or for a node it
        // did not place.
        return m_mapNodeToX.get(node).intValue();
    }

    private ABrandesVerticalAlignment verticalAlignment(ADirectUndirectConflicts didc, AType1Conflicts type1, ABrandesHorizontalDirection dir)
	{
		return new ABrandesVerticalAlignment(m_properLayeredLayoutGraph, didc, type1, dir);
	}

	private ABrandesHorizontalCompaction horizonalCompaction(ABrandesVerticalAlignment ver, ABrandesHorizontalDirection dir)
	{
		return new ABrandesHorizontalCompaction(ver, m_properLayeredLayoutGraph, dir, m_nMinXSeparation);
	}

	/**
	 * balance the horizontal compactions: after aligning all candidates to the
	 * leftmost x of the narrowest candidate, each node gets the median of its
	 * coordinates (average of the middle two for an even count).
	 * 
	 * @param horizontalCompactions horizontal compaction candidates
	 * @return hashmap node->int containing x coordinate
	 */
	private HashMap<INode, Integer> balance(ABrandesHorizontalCompaction[] horizontalCompactions)
	{
		
        // Candidates must share a left edge before medians are taken, or the differing start
        // coordinates of RIGHT and LEFT would dominate.
        alignCandidates(horizontalCompactions);
        
		HashMap<INode, Integer> map = new HashMap<INode, Integer>();

		for (Iterator iter = m_properLayeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
		{
			INode node = (INode) iter.next();

			int[] sortedXs = getSortedXCoords(horizontalCompactions, node);

			int min;
			
			if ((sortedXs.length % 2) != 0) {
				min = sortedXs[sortedXs.length / 2];
			}else{
				// With the two candidates the count is even, so this averages them with
				// truncation. For example, 300 and 501 give 400.
				min = (sortedXs[sortedXs.length / 2 - 1] + sortedXs[sortedXs.length / 2]) / 2;
			}

			// make it relative to left margin
			min += m_nMarginLeft;

			// adjust x coordinate to fall into the grid
			min = getNextValueInGrid(min);
			
			map.put(node, new Integer(min)); 
		}

		return map;
	}

	private int[] getSortedXCoords(ABrandesHorizontalCompaction[] horizontalCompactions, INode node)
	{
		int sortedXs[] = new int[horizontalCompactions.length];

		for(int i=0;i<horizontalCompactions.length;i++)
		{
			sortedXs[i] = horizontalCompactions[i].getX(node);
		}

		Arrays.sort(sortedXs);
		
		return sortedXs;
	}

	/**
	 * Shifts the other compaction candidates' positions by adding a specific 
	 * shift value so that their leftmost node has the same x value as the smallest candidate's 
	 * leftmost node. 
	 */
	private void alignCandidates(ABrandesHorizontalCompaction[] horizontalCompactions)
	{
		
		// get smallest horizontal compaction candidate
		ABrandesHorizontalCompaction shortestCandidate = getCandidateWithSmallestWidth(horizontalCompactions);

		// get smallest x value of smallest candidate
		int smallestXOfShortestCandidate = getLeftmostX(shortestCandidate);

		for(int i=0;i<horizontalCompactions.length;i++)
		{
			// skip smallest
			if (horizontalCompactions[i] == shortestCandidate) {
				continue;
			}else{
				
				// get smallest x coordinate of candidate
				int smallestXOfCurrentCandidate = getLeftmostX(horizontalCompactions[i]);

                // get diff between smallest x of current compaction i and smallest candidate
                int diff = - (smallestXOfCurrentCandidate - smallestXOfShortestCandidate);
                
				for (Iterator iter = m_properLayeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
				{
					INode node = (INode) iter.next();

					// update x values of coordinate i
					horizontalCompactions[i].setX(node, horizontalCompactions[i].getX(node) + diff);
				}

			}
		}

	}

	/**
	 * gets next value in grid.
     * @param val value to fit into grid
     * @return    grid value greater or equal to val
	 */
	private int getNextValueInGrid(int val)
	{
		// if no grid is used return val
		if(m_nGridSize <= 1)
			return val;
		
		// if value falls into grid: return val
		if(val % m_nGridSize == 0)
			return val;
		else
			// value does not match the grid: return value on the next grid level 
			return (val / m_nGridSize) * m_nGridSize + m_nGridSize;
	}

	private ABrandesHorizontalCompaction getCandidateWithSmallestWidth(ABrandesHorizontalCompaction[] horizontalCompactions)
	{
		ABrandesHorizontalCompaction candidate = null;
		int width = Integer.MAX_VALUE;
		for (int i = 0; i < horizontalCompactions.length; i++) {

			int currentWidth = getRightmostX(horizontalCompactions[i]) - getLeftmostX(horizontalCompactions[i]);

			// check if current candidate is the smallest
			if (currentWidth < width) {
				width = currentWidth;
				candidate = horizontalCompactions[i];
			}

		}
		return candidate;
	}

	private int getLeftmostX(ABrandesHorizontalCompaction candidate)
	{
		int leftMost = Integer.MAX_VALUE;
		for (Iterator iter = m_properLayeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
		{
			int x = candidate.getX(((INode) iter.next()));
			if (x < leftMost)
				leftMost = x;
		}
		return leftMost;
	}

	private int getRightmostX(ABrandesHorizontalCompaction horizontalCompactions)
	{
		int rightMost = 0;
		for (Iterator iter = m_properLayeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
		{
			int x = horizontalCompactions.getX(((INode) iter.next()));
			if (x > rightMost)
				rightMost = x;
		}
		return rightMost;
	}

	private void setLayoutNodes(HashMap<INode, Integer> coordsMap)
	{
        // write back the computed coordinates
        m_mapNodeToX.putAll(coordsMap);
	}
}
