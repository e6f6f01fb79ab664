/*
 * Orders node lists by the x of each list's head node. Lists must be non-empty, because peek
 * returns null otherwise.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;
import java.util.LinkedList;

public class FirstNodeXComparator implements Comparator<LinkedList<Node>>
{
	public int compare(LinkedList<Node> o1, LinkedList<Node> o2)
	{
		return o1.peek().geometry().getX() - o2.peek().geometry().getX();
	}
}
