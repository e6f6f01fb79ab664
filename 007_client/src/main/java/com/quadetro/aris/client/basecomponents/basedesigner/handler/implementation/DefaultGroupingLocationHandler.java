/*
 * Computes new locations for the presentations embedded in a grouping node when the node is given
 * a new shape. It takes the node's embedded presentations, uses the node's current bounding
 * rectangle as the old area and the new shape's bounds as the new area, and lets
 * MoveResizeHelper.resizePresentations derive their locations. The options argument is not used.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGroupingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;
import java.awt.Shape;

public class DefaultGroupingLocationHandler implements IGroupingLocationHandler {
	private final NodePresentation m_node;

	public DefaultGroupingLocationHandler(final NodePresentation node) {
		ADebug.Assert(node != null, "Parameter \"node\" darf nicht null sein!");
		m_node = node;
	}

	public ILocationParameter[] calculateEmbeddedLocations(final Shape newShape, final SetBoundsCause cause,
			final IEmbeddedLocationsOptions option) {
		final NodePresentation node = getNodePresentation();
		final Presentation[] embeddedPresentations = node.getEmbeddedPresentations(false);
		// The current bounds must be read before the node takes its new shape, or the old and new
		// areas would be the same.
		final Rectangle oldUnionRect = node.getBoundingRect();
		// Only the bounding box of the new shape counts, so a non-rectangular shape is treated as
		// its enclosing rectangle.
		final Rectangle newUnionRect = newShape.getBounds();

		final ILocationParameter[] newlocations = MoveResizeHelper.resizePresentations(embeddedPresentations, oldUnionRect, newUnionRect, false, cause);
		return newlocations;
	}

	protected final NodePresentation getNodePresentation() {
		return m_node;
	}
}
