/*
 * Orders segments ascending by their start value, so segments that start earlier sort first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.postprocessing.Segment;

import java.util.Comparator;

public class SegmentStartComparator implements Comparator<Segment> {

	public int compare(Segment segmentA, Segment segmentB) {
		return segmentA.getStart() - segmentB.getStart();
	}
}
