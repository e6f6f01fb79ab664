/*
 * Abstracts one axis of a node's bounding rectangle, so beautifier code can read or write a
 * position and measure an extent without knowing whether it works horizontally or vertically.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public abstract class BeautifierNodePresentationHelper {

	protected BeautifierNodePresentationHelper() {
	}

	public abstract int getCoordinate(final NodePresentation node);

	public abstract int getRectangleSide(final Rectangle rect);

	/**
	 * Gets the side along this helper's axis by passing the node's bounding rectangle to
	 * getRectangleSide.
	 */
	public int getSide(final NodePresentation node) {
		return getRectangleSide(node.getBoundingRect());
	}

	public abstract void setCoordinate(final Rectangle rect, final int xy);

	public abstract int getCoordinate(final Rectangle rect);
}
