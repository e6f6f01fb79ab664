/*
 * Orders nodes ascending by child count, so nodes with fewer children sort before those with more.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeChildCountComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		int valueA = nodeA.childCount();
		int valueB = nodeB.childCount();
		return valueA - valueB;
	}
}
