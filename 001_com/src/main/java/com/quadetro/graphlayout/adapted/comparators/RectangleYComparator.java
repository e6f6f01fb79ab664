/*
 * Orders AWT rectangles ascending by the y of their upper-left corner; height plays no part.
 */
package com.quadetro.graphlayout.adapted.comparators;

import java.awt.Rectangle;
import java.util.Comparator;

public class RectangleYComparator implements Comparator<Rectangle> {

	public int compare(Rectangle rectA, Rectangle rectB) {
		int valueA = rectA.y;
		int valueB = rectB.y;
		return valueA - valueB;
	}
}
