/*
 * Orders node events ascending by their top value, so events with a smaller top come first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.helpers.NodeEvent;

import java.util.Comparator;

public class NodeEventTopComparator implements Comparator<NodeEvent> {

	public int compare(NodeEvent nodeEventA, NodeEvent nodeEventB) {
		int valueA = nodeEventA.getTop();
		int valueB = nodeEventB.getTop();
		return valueA - valueB;
	}
}
