/*
 * Orders nodes alphabetically by name, ignoring case, because both names are lowercased before
 * String.compareTo compares them.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Comparator;

public class NodeNameComparator implements Comparator<Node> {

	public int compare(Node nodeA, Node nodeB) {
		String valueA = nodeA.getName().toLowerCase();
		String valueB = nodeB.getName().toLowerCase();
		return valueA.compareTo(valueB);
	}
}
