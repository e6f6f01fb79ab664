/*
 * Orders edges by the x coordinate of each target node, smaller x first, using Integer.compareTo
 * on the two values.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeTargetXComparator implements Comparator<Edge>
{

	public int compare(Edge o1, Edge o2)
	{
		return Integer.valueOf(o1.target().geometry().getX()).compareTo(Integer.valueOf(o2.target().geometry().getX()));
	}

}
