/*
 * Orders graphs by the y field of their geometry(), smaller y first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.Comparator;

public class GraphBBYComparator implements Comparator<Graph>
{
	public int compare(Graph o1, Graph o2)
	{
		return o1.geometry().y - o2.geometry().y;
	}
}
