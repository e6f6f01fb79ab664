package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayering;

import java.util.HashMap;
import java.util.Iterator;

/**
* generates a vertical alignment in a {@link ALayeredLayoutGraph} on basis of the
* direct upper neighbors of the nodes, the type-1-conflict edges, and a {@link ABrandesHorizontalDirection}.
* Upper neigbors are only considered, if they don't cross with an edge existing in the current vertical alignment.
 **/
class ABrandesVerticalAlignment
{
	/**
	 * Each node maps to the top node of its block; a node alone is its own root.
	 */
	private HashMap<INode, INode> m_mapNode2RootNode;

	/**
	 * The next links form a cycle through each block, ending back at the root.
	 */
	private HashMap<INode, INode> m_mapNode2NextAlignedNode;

	private ALayeredLayoutGraph m_properLayeredLayoutGraph;

	private ILayering m_layering;

	private ABrandesHorizontalDirection m_horizDirection;

	private AType1Conflicts m_type1Conflicts;

	private ADirectUndirectConflicts m_directUndirectConflicts;

	/**
	 * creates vertical alignment object for {@link ALayeredLayoutGraph}
     * @param properLayeredLayoutGraph layered layout graph of a graph
     * @param didc direct undirected conflicing edges of a graph
     * @param type1 type1 conflict edges
     * @param dir horizontal direction
	 */
	ABrandesVerticalAlignment(
		ALayeredLayoutGraph properLayeredLayoutGraph,
		ADirectUndirectConflicts didc,
		AType1Conflicts type1,
		ABrandesHorizontalDirection dir)
	{
		m_properLayeredLayoutGraph = properLayeredLayoutGraph;
		m_directUndirectConflicts = didc;
		m_type1Conflicts = type1;
		m_horizDirection = dir;

		m_layering = m_properLayeredLayoutGraph.getLayering();

		m_mapNode2RootNode = new HashMap<INode, INode>();
		m_mapNode2NextAlignedNode = new HashMap<INode, INode>();

		initAlignment();
		verticalAlignment();
	}

	/**
     * @param node
     * @return next aligned node to node of the layered layout graph
     */
	public INode getNextAlignedNode(INode node)
	{
		return m_mapNode2NextAlignedNode.get(node);
	}

	/**
     * @param node
     * @return root of alignment to which node belongs
     */
	public INode getRootAlignedNode(INode node)
	{
		return m_mapNode2RootNode.get(node);
	}

	private void initAlignment()
	{
		for (Iterator iter = m_properLayeredLayoutGraph.getLayoutGraph().nodeIterator(); iter.hasNext();)
		{
			INode node = ((INode) iter.next());
			// Each node starts as a block of one. isNotAlignedYet relies on next pointing to the
			// node itself.
			m_mapNode2NextAlignedNode.put(node, node);
			m_mapNode2RootNode.put(node, node);
		}
	}

	/* 
	 * Create alignment that considers conflicting edges
	 */
	private void verticalAlignment()
	{	

		// for each level
		int nOfLayers = m_layering.getCountLayers();
		int curLayerNum = m_layering.getMinLayer().getLayerNum();
		// Layer numbers are taken as consecutive, starting at the minimum layer.
		for (int i = 0; i < nOfLayers; i++)
		{
			verticalAlignment(curLayerNum + i);
		}

	}

	private void verticalAlignment(int curLayerNum)
	{
		// initialize rPos with init of goal function
		int rPos = initialPosOfLastNode(); 

		// iterate over nodes in level
		for (Iterator iter = getNodesInLayer(curLayerNum); iter.hasNext();)
		{
			INode node = (INode) iter.next();
			rPos = verticalAlignment(node, rPos);
		}
	}

	private int initialPosOfLastNode()
	{
		return (m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? -1 : Integer.MAX_VALUE;
	}

	private Iterator<INode> getNodesInLayer(int layerNum)
	{
		return (m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? m_layering.getTopLevelLayer(layerNum).getNodes() : m_layering.getTopLevelLayer(layerNum).getNodesReversed();
	}

	/**
	 * aligns node with one of its median upper neighbors
	 * 
     * @param node
     * @param rLast
     * @return position of the upper neighbor node was aligned with, otherwise rLast
	 */
	private int verticalAlignment(INode node, int rLast)
	{
		
		// degree of node in node class DAG
		// = number of upper neighbors
		int degreeNcNDAG = node.getInDegree();

		if (degreeNcNDAG == 0)
		{
			return rLast;
		}
		else
		{
			// The median upper neighbours: a degree of 5 gives index 2, a degree of 4 gives
			// indexes 1 and 2, tried in that order.
			int[] medianIndexes = (degreeNcNDAG % 2 > 0) ? new int[] { degreeNcNDAG / 2 } : new int[]
			{
				degreeNcNDAG / 2 - 1,
				degreeNcNDAG / 2 };

			for (int j = 0; j < medianIndexes.length; j++)
			{
				int m = medianIndexes[j];

				if (isNotAlignedYet(node))
				{
					INode puForV = getUpperNode(node, m);
					
					// check for intersection
					if (!isConflictingPair(node, puForV, rLast))
					{
						m_mapNode2NextAlignedNode.put(puForV, node);
						// Set the root before the next line, which reads it to close the cycle
						// back to the root.
						m_mapNode2RootNode.put(node, m_mapNode2RootNode.get(puForV));
						m_mapNode2NextAlignedNode.put(node, m_mapNode2RootNode.get(node));
						// The aligned neighbour's position becomes the new bound, so later nodes
						// in this layer cannot align across this edge.
						return m_layering.getLayer(puForV).getPosition(puForV);
					}
				}
			}

			return rLast;
		}
	}

	private boolean isNotAlignedYet(INode v)
	{
		return (m_mapNode2NextAlignedNode.get(v) == v);
	}

	private boolean isConflictingPair(INode node, INode puForV, int rLast)
	{
		if (m_directUndirectConflicts.isConflictingSegment(puForV, node))
		{
			return true;
		}

		if (m_type1Conflicts.isConflictingSegment(puForV, node))
		{
			return true;
		}

		return areTwoCrossingNonInnerSegments(puForV, rLast);
	}

	/**
	 * compares position according to relative direction
	 * 
     * @param puForV last upper neighbor
     * @param rLast relative position of last treated relative node in relative layer
     * @return true if the position of puForV does not lie beyond rLast in the current direction
	 */
	private boolean areTwoCrossingNonInnerSegments(INode puForV, int rLast)
	{
		// RIGHT rejects positions at or left of rLast; LEFT rejects positions at or right of it.
		return (m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? rLast >= m_layering.getLayer(puForV).getPosition(puForV) : rLast <= m_layering.getLayer(puForV).getPosition(puForV);
	}

	private INode getUpperNode(INode u, int m)
	{
		// LEFT mirrors the index. For example, with 4 upper nodes, m = 1 maps to index 2.
		int index =
			(m_horizDirection == ABrandesHorizontalDirection.RIGHT) ? m : m_layering.getLayer(u).getUpperNodesCount(u) - m - 1;

		return m_layering.getLayer(u).getUpperNode(u, index);
	}

}
