/*
 * Stand-in for JIDE's commercial tooltip.shapes.RectangularShape, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tooltip.shapes;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * The outline of a balloon: a plain rectangle.
 */
public class RectangularShape {

	/**
	 * @return the outline for a balloon of the given size
	 */
	public Shape createShape(Dimension size) {
		return new Rectangle(0, 0, size.width - 1, size.height - 1);
	}

	/**
	 * @return the room between the outline and the content
	 */
	public Insets getInsets(Dimension componentSize) {
		return new Insets(4, 4, 4, 4);
	}
}
