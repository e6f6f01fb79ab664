/*
 * Orders points by how far their x lies from a fixed reference x; with reference 10, x 12 sorts
 * before x 5.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Point;
import java.util.Comparator;

public class PointXDeviationComparator implements Comparator<Point> {

	private int m_deviation;

	public PointXDeviationComparator(int deviation) {
		m_deviation = deviation;
	}
	
	public int compare(Point pointA, Point pointB) {
		return calcDeviation(pointA) - calcDeviation(pointB); 
	}
	
	private int calcDeviation(Point point) {
		return Math.abs(m_deviation - point.x);
	}
}
