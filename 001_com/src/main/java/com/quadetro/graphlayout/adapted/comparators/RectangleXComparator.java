/*
 * Orders AWT rectangles ascending by the x of their upper-left corner; width plays no part.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Rectangle;
import java.util.Comparator;

public class RectangleXComparator implements Comparator<Rectangle> {

	public int compare(Rectangle rectA, Rectangle rectB) {
		int valueA = rectA.x;
		int valueB = rectB.x;
		return valueA - valueB;
	}
}
