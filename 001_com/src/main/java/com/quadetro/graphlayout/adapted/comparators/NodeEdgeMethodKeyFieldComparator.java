/*
 * Sorts nodes into three classes by their parent link: a single parent edge whose method() reports
 * isKeyFied() first, any other single parent next, anything else last.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeEdgeMethodKeyFieldComparator implements Comparator<Node> {

	private final static int CONTRACTED = 0;
	private final static int NORMAL = 1;
	private final static int ROOT = 2;

	public int compare(Node nodeA, Node nodeB) {
		int valueA = determineValue(nodeA);
		int valueB = determineValue(nodeB);
		return valueA - valueB;
	}
	
	private int determineValue(Node node) {
		// Zero or several parents both rank as ROOT, so getParentEdge(0) runs only when there is
		// exactly one parent.
		if (node.parentCount() != 1) {
			return ROOT;
		}
		Edge parentEdge = node.getParentEdge(0);
		if (parentEdge.method().isKeyFied()) {
			return CONTRACTED;
		} else {
			return NORMAL;
		}
	}
}
