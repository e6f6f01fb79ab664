/*
 * Binds the axis helper to the horizontal axis: the coordinate is the rectangle's x and the side
 * is its width, and the node overload reads x of the node's bounding rectangle.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public class BeautifierNodePresentationHorizontalHelper extends BeautifierNodePresentationHelper {

	public int getCoordinate(final NodePresentation node) {
		return getCoordinate(node.getBoundingRect());
	}

	public int getCoordinate(final Rectangle rect) {
		return rect.x;
	}

	/**
	 * Changes the passed rectangle in place and touches only x; width and y keep their values.
	 */
	public void setCoordinate(final Rectangle rect, final int xy) {
		rect.x = xy;
	}

	public int getRectangleSide(final Rectangle rect) {
		return rect.width;
	}

}
