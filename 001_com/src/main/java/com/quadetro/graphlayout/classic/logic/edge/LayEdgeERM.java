/*
 * Specialises the base layout edge so it can report its direction relative to one of its end
 * nodes, taking into account whether the edge information marks the edge as turned.
 */
package com.quadetro.graphlayout.classic.logic.edge;

import com.quadetro.graphlayout.classic.ILayEdgeInfo;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import y.base.Edge;
import y.base.Graph;
import y.base.Node;

public class LayEdgeERM extends LayEdge
{


	public LayEdgeERM(final Graph graph, final Node sourceNode,
			final Edge sourceEdge, final Node targetNode, final Edge targetEdge,
			final int sourcePort, final int targetPort,
			final ILayEdgeInfo edgeInformation)
	{
		super(graph, sourceNode, sourceEdge, targetNode, targetEdge,sourcePort,targetPort,edgeInformation);
	}
	
	
	/**
	 * Returns 2 when the node is the source and 1 for any other node. A turned edge swaps this
	 * mapping, so a turned edge seen from its source yields 2. The comparison uses identity (==),
	 * not equals.
	 */
	public int getDirection(LayNode node)
	{
		LayNodeInterface source = Source();
		int direction = 1;
		if(getInformation().isTurned())
		{
			if(source==node)
				direction = 2;
			else
				direction = 1;
		}
		else
		{
			if(source==node)
				direction = 1;
			else
				direction = 2;
		}
		return direction;
	}
}
