/*
 * Orders segments ascending by their coordinate value, so the segment with the smaller coordinate
 * comes first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.postprocessing.Segment;

import java.util.Comparator;

public class SegmentCoordinateComparator implements Comparator<Segment> {

	public int compare(Segment segmentA, Segment segmentB) {
		return segmentA.getCoordinate() - segmentB.getCoordinate();
	}
}
