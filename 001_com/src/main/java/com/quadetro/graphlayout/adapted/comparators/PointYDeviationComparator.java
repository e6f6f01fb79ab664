/*
 * Orders points by how far their y lies from a fixed reference y; with reference 10, y 12 sorts
 * before y 5.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Point;
import java.util.Comparator;

public class PointYDeviationComparator implements Comparator<Point> {

	private int m_deviation;

	public PointYDeviationComparator(int deviation) {
		m_deviation = deviation;
	}
	
	public int compare(Point pointA, Point pointB) {
		return calcDeviation(pointA) - calcDeviation(pointB); 
	}
	
	private int calcDeviation(Point point) {
		return Math.abs(m_deviation - point.y);
	}
}
