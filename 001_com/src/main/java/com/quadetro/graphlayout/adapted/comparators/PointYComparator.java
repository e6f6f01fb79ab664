/*
 * Orders AWT points ascending by their y coordinate; x plays no part.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Point;
import java.util.Comparator;

public class PointYComparator implements Comparator<Point> {

	public int compare(Point pointA, Point pointB) {
		return pointA.y - pointB.y;
	}
}
