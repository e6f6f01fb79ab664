/*
 * Location handler for presentations embedded in a group. When the group's bounds change,
 * calculateEmbeddedLocations maps each embedded presentation from the group's current bounding
 * rectangle to the new bounds through MoveResizeHelper. The two adapt methods then accept node
 * bounds and edge points exactly as they are given, without any further correction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public final class GroupingLocationHandler extends BaseNodeEmbeddingLocationHandler {

	@Override
	public boolean isHandlerForEmbeddedPresentation(final UmlSymbol symbol) {
		// all symbols can be grouped
		return true;
	}
	
	@Override
	public ILocationParameter calculateEmbeddedLocations(final Presentation embeddedPresentation, final Shape transformedNewBounds, final SetBoundsCause cause) {
		// The parent is cast to NodePresentation; its current rectangle is the source frame that
		// the embedded presentation is mapped from.
		final Rectangle currentBounds = ((NodePresentation)getParentPresentation()).getBoundingRect();
		// getBounds reduces the transformed shape to its enclosing integer rectangle, which
		// becomes the target frame.
		final Rectangle newBounds = transformedNewBounds.getBounds();
		
		final ILocationParameter[] resizeResult = MoveResizeHelper.resizePresentations( new Presentation[] { embeddedPresentation },
																						currentBounds, newBounds, 		
																						false, null);
		
		// Exactly one presentation was passed in, so index 0 holds its location.
		return resizeResult[0];
	}

	@Override
	public Rectangle adaptEmbeddedNodeBoundingRect(final NodePresentation embeddedPresentation, final Shape currentBounds, final Shape newBounds) {
		// the new bounds are used as they are
		return new Rectangle(newBounds.getBounds());
	}

	@Override
	public Point[] adaptEmbeddedEdgePoints(final EdgePresentation embeddedPresentation, final Shape unused, final Point[] relativePoints) {
		// embedded edges keep copies of their relative points unchanged
		Point[] embeddedPoints = new Point[relativePoints.length];
		// Each Point is copied, so the returned array shares no Point objects with the caller's
		// array.
		for( int i = 0; i < embeddedPoints.length; i++ ) {
			embeddedPoints[i] = new Point(relativePoints[i]);
		}
		return embeddedPoints;
	}

}
