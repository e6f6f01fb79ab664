/*
 * Orders nodes ascending by the rank held in each node's topology, so lower ranks sort first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeRankComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		int valueA = nodeA.topology().getRank();
		int valueB = nodeB.topology().getRank();
		return valueA - valueB;
	}
}
