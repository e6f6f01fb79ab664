/*
 * Orders graphs by the x field of their geometry(), smaller x first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.Comparator;

public class GraphBBXComparator implements Comparator<Graph>
{
	public int compare(Graph o1, Graph o2)
	{
		return o1.geometry().x - o2.geometry().x;
	}
}
