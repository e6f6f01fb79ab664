/*
 * Orders segments ascending by their end value, so segments that end earlier sort first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.edgerouting.postprocessing.Segment;

import java.util.Comparator;

public class SegmentEndComparator implements Comparator<Segment> {

	public int compare(Segment segmentA, Segment segmentB) {
		return segmentA.getEnd() - segmentB.getEnd();
	}
}
