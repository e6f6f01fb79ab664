/*
 * Orders edges by the y coordinate of each target node, smaller y first, using Integer.compareTo
 * on the two values.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeTargetYComparator implements Comparator<Edge>
{

	public int compare(Edge o1, Edge o2)
	{
		return Integer.valueOf(o1.target().geometry().getY()).compareTo(Integer.valueOf(o2.target().geometry().getY()));
	}

}
