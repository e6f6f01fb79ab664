/*
 * Orders edges by how far each source node lies vertically from a chosen child's y, nearest first.
 * Call setChildYCoordinate before sorting; otherwise the reference y is the int default 0.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class EdgeSourceYDistanceComparator implements Comparator<Edge>
{
	int m_childYcoord;
	
	public void setChildYCoordinate(Node child)
	{
		m_childYcoord = child.geometry().getY();		
	}

	public int compare(Edge o1, Edge o2)
	{
		return Integer.valueOf(Math.abs(m_childYcoord - o1.source().geometry().getY())).compareTo(Integer.valueOf(Math.abs(m_childYcoord - o2.source().geometry().getY())));
	}
}
