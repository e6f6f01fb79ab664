/*
 * Orders edges by the ID of the graph that holds each source node, and for equal source graphs by
 * the target node's graph ID. Example: source IDs 2 and 2 with target IDs 7 and 4 give 3, so the
 * second edge sorts first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeLayerIDComparator implements Comparator<Edge>
{
	public int compare(Edge o1, Edge o2)
	{
		if(o1.source().topology().getParentGraph().getID() != o2.source().topology().getParentGraph().getID())
			return o1.source().topology().getParentGraph().getID() - o2.source().topology().getParentGraph().getID();
		else
		{
			if(o1.target().topology().getParentGraph().getID() != o2.target().topology().getParentGraph().getID())
				return o1.target().topology().getParentGraph().getID() - o2.target().topology().getParentGraph().getID();
			else
				return 0;
		}
	}
}
