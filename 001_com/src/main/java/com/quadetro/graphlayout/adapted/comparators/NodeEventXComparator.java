/*
 * Orders node events by x and breaks ties by top; two events at x 5 with tops 9 and 3 sort top 3
 * first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.helpers.NodeEvent;

import java.util.Comparator;

public class NodeEventXComparator implements Comparator<NodeEvent> {

	public int compare(NodeEvent nodeEventA, NodeEvent nodeEventB) {
		int coordinateA = nodeEventA.getX();
		int coordinateB = nodeEventB.getX();
		if (coordinateA == coordinateB) {
			return nodeEventA.getTop() - nodeEventB.getTop();
		} else {
			return coordinateA - coordinateB;
		}
	}
}
