/*
 * Orders segments by the direction point they return, first by its x and then by its y; (0,1)
 * sorts before (1,-1).
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.postprocessing.Segment;

import java.awt.Point;
import java.util.Comparator;

public class SegmentDirectionsComparator implements Comparator<Segment> {

	public int compare(Segment segmentA, Segment segmentB) {
		Point directionsA = segmentA.getDirections();
		Point directionsB = segmentB.getDirections();
		if (directionsA.x == directionsB.x) {
			return directionsA.y - directionsB.y;
		} else {
			return directionsA.x - directionsB.x;
		}
	}
}
