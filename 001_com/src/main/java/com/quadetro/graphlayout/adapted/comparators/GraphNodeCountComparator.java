/*
 * Orders graphs by node count, fewest nodes first, comparing the two counts with
 * Integer.compareTo.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.Comparator;

public class GraphNodeCountComparator implements Comparator<Graph>
{
	public int compare(Graph o1, Graph o2)
	{
		return Integer.valueOf(o1.nodeCount()).compareTo(Integer.valueOf(o2.nodeCount()));
	}
}
