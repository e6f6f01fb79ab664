/*
 * Orders edges that share one node by the x coordinate of each edge's other end, so the neighbours
 * around that node sort left to right.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;

import java.util.Comparator;

public class EdgeSatelliteXComparator implements Comparator<Edge>
{
	/**
	 * The shared node is set by the first compare from whichever ends the two edges have in
	 * common, or IllegalDataException is thrown if they share none. It is then kept for every
	 * later call, so an instance must only sort edges around one node.
	 */
	Node m_parent;
	
	private void determineParent(Edge o1, Edge o2)
	{
		if(o1.source() == o2.source())
			m_parent = o1.source();
		else if(o1.target() == o2.target())
			m_parent = o1.target();
		else if(o1.source() == o2.target())
			m_parent = o1.source();
		else if(o1.target() == o2.source())
			m_parent = o1.target();
		else
			throw new IllegalDataException("did not find a common parent");
		
	}
	
	public int compare(Edge o1, Edge o2)
	{
		Node child1;
		Node child2;
		
		if(m_parent == null)
		{
			determineParent(o1, o2);
		}
		
		if(o1.source() == m_parent)
			child1 = o1.target();
		else
			child1 = o1.source();
		
		if(o2.source() == m_parent)
			child2 = o2.target();		
		else
			child2 = o2.source();
		
		return child1.geometry().getX() - child2.geometry().getX();
	}
}
