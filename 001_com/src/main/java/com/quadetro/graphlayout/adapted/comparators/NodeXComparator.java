/*
 * Orders nodes ascending by the x coordinate of their geometry, compared as Integer values through
 * compareTo.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeXComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		Integer valueA = nodeA.geometry().getX();
		Integer valueB = nodeB.geometry().getX();
		return valueA.compareTo(valueB);
	}
}
