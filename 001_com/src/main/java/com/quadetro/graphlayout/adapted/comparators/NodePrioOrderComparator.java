/*
 * Orders nodes ascending by the prio order value read from each node's method() object.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodePrioOrderComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		int valueA = nodeA.method().getPrioOrder();
		int valueB = nodeB.method().getPrioOrder();
		return valueA - valueB;
	}
}
