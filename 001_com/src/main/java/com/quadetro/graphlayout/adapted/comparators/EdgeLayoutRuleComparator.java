/*
 * Orders edges by the layout rule number their method() reports, smaller rule numbers first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.Comparator;

public class EdgeLayoutRuleComparator implements Comparator<Edge>
{

	public int compare(Edge o1, Edge o2)
	{
		return o1.method().getLayoutRule() - o2.method().getLayoutRule();
	}

}
