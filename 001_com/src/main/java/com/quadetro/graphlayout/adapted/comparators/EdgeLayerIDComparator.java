package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

/**
 * Orders edges by the parent graph ID of the source, then of the target. Returns 0 only when both
 * IDs match.
 */
public class EdgeLayerIDComparator implements Comparator<Edge>
{
	public int compare(Edge arg0, Edge arg1)
	{
		if(arg0.source().topology().getParentGraph().getID() != arg1.source().topology().getParentGraph().getID())
			return arg0.source().topology().getParentGraph().getID() - arg1.source().topology().getParentGraph().getID();
		else
		{
			if(arg0.target().topology().getParentGraph().getID() != arg1.target().topology().getParentGraph().getID())
				return arg0.target().topology().getParentGraph().getID() - arg1.target().topology().getParentGraph().getID();
			else
				return 0;
		}
	}
}
