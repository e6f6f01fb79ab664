/*
 * Orders edges by the topology rank of each target node, lower rank first; source nodes play no
 * part.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeTargetRankComparator implements Comparator<Edge>
{

	public int compare(Edge o1, Edge o2)
	{
		return o1.target().topology().getRank() - o2.target().topology().getRank();			
	}

}
