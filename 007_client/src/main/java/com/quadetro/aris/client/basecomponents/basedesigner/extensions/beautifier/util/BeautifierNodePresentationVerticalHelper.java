/*
 * Binds the axis helper to the vertical axis: the coordinate is the rectangle's y and the side is
 * its height, and the node overload reads y of the node's bounding rectangle.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public class BeautifierNodePresentationVerticalHelper extends BeautifierNodePresentationHelper {

	public int getCoordinate(final NodePresentation node) {
		return getCoordinate(node.getBoundingRect());
	}

	public int getCoordinate(final Rectangle rect) {
		return rect.y;
	}

	/**
	 * Changes the passed rectangle in place and touches only y; height and x keep their values.
	 */
	public void setCoordinate(final Rectangle rect, final int xy) {
		rect.y = xy;
	}

	public int getRectangleSide(final Rectangle rect) {
		return rect.height;
	}

}
