/*
 * Computes the new bounds of an embedded node when its parent's bounds change, treating x and y
 * independently and keeping the node's size. It then moves the node in the parent's designer pane
 * and returns the new bounds as a location parameter.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;

import java.awt.Rectangle;

public final class EmbeddingLocationUtilities {
	private EmbeddingLocationUtilities() {
	}

	public static ILocationParameter calculateMovingOfEmbeddedPresentation(
			final Presentation parentPresentation, final NodePresentation presentation,
			final Rectangle oldBoundingRect, final Rectangle newBoundingRect) {

		final Rectangle oldNodeBounds = new Rectangle(presentation.getBoundingRect());
		final Rectangle newNodeBounds = new Rectangle(
				calculateOneCoordinateForMoving(
						oldNodeBounds.x, oldNodeBounds.width, oldBoundingRect.x, oldBoundingRect.width, newBoundingRect.x, newBoundingRect.width),
				calculateOneCoordinateForMoving(
						oldNodeBounds.y, oldNodeBounds.height, oldBoundingRect.y, oldBoundingRect.height, newBoundingRect.y, newBoundingRect.height),
				oldNodeBounds.width,
				oldNodeBounds.height);

		// Moves the node right away; the returned parameter describes the same new rectangle.
		MoveResizeHelper.moveRectangleInPane(presentation, newNodeBounds, parentPresentation.getDesignerPane());

		return new BoundingRectParameter(presentation, newNodeBounds);
	}

	private static int calculateOneCoordinateForMoving(final int oldNodeCoord, final int nodeSize,
						   final int oldParentCoord, final int oldParentSize, final int newParentCoord, final int newParentSize) {
		// Node starts before the parent: it keeps its distance to the parent's start, e.g. a
		// parent start moving from 100 to 150 takes a node at 80 to 130.
		if (oldNodeCoord < oldParentCoord) {
			return newParentCoord - (oldParentCoord - oldNodeCoord);
		}

		if (oldNodeCoord >= oldParentCoord + oldParentSize) {
			// Node starts at or past the parent's end: it keeps its gap to the end, e.g. old
			// parent 100 width 200, node 310, new parent 150 width 100 gives 260.
			return newParentCoord + newParentSize + (oldNodeCoord - (oldParentCoord + oldParentSize));
		}

		// Otherwise the node's centre offset is scaled: old parent 100 width 200 and node 140
		// width 20 give a centre offset of 50. A new parent at 0 with width 400 scales this by 2.0
		// to 100, and subtracting half the size (10) gives 90. Taking the max with 1.0 avoids
		// dividing by a zero width, and odd sizes halve with truncation.
		return newParentCoord + (int)Math.round((newParentSize / Math.max(oldParentSize, 1.0)) * ((oldNodeCoord + (nodeSize / 2)) - oldParentCoord)) - (nodeSize / 2);
	}
}
