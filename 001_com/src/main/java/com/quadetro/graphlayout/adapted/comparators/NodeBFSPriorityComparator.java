/*
 * Orders nodes ascending by the BFS priority read from each node's method() object, so lower
 * priorities sort first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeBFSPriorityComparator implements Comparator<Node> {
	
	public int compare(Node nodeA, Node nodeB) {
		int valueA = nodeA.method().getBFSPriority();
		int valueB = nodeB.method().getBFSPriority();
		return valueA - valueB;
	}
}
