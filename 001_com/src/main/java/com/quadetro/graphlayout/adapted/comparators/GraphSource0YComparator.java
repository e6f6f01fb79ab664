/*
 * Orders graphs by the y coordinate of each graph's getSource(0) geometry, smaller y first,
 * compared with Integer.compareTo.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.Comparator;

public class GraphSource0YComparator implements Comparator<Graph>
{
	public int compare(Graph o1, Graph o2)
	{
		return Integer.valueOf(o1.getSource(0).geometry().getY()).compareTo(Integer.valueOf(o2.getSource(0).geometry().getY()));
	}
}
