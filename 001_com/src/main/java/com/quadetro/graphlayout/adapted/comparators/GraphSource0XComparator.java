/*
 * Orders graphs by the x coordinate of each graph's getSource(0) geometry, smaller x first,
 * compared with Integer.compareTo.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.Comparator;

public class GraphSource0XComparator implements Comparator<Graph>
{
	public int compare(Graph o1, Graph o2)
	{
		return Integer.valueOf(o1.getSource(0).geometry().getX()).compareTo(Integer.valueOf(o2.getSource(0).geometry().getX()));
	}
}
