/*
 * Orders AWT points ascending by their x coordinate; y plays no part.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Point;
import java.util.Comparator;

public class PointXComparator implements Comparator<Point> {

	public int compare(Point pointA, Point pointB) {
		return pointA.x - pointB.x;
	}
}
