/*
 * Orders nodes ascending by the y coordinate of their geometry, compared as Integer values through
 * compareTo.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeYComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		Integer valueA = nodeA.geometry().getY();
		Integer valueB = nodeB.geometry().getY();
		return valueA.compareTo(valueB);
	}
}
