/*
 * Orders nodes ascending by the symbol number read from each node's method() object, smallest
 * first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeSymbolNumberComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		int valueA = nodeA.method().getSymbolNumber();
		int valueB = nodeB.method().getSymbolNumber();
		return valueA - valueB;
	}
}
