/*
 * Orders edges by the symbol number of each target node's method(), smaller numbers first; sources
 * are ignored.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeSatelliteSymbolTypeComparator implements Comparator<Edge>
{

	public int compare(Edge o1, Edge o2)
	{
		return o1.target().method().getSymbolNumber() - o2.target().method().getSymbolNumber();			
	}

}
