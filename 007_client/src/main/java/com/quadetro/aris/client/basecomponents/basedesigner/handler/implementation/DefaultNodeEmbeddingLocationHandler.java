/*
 * Keeps a node's embedded presentations inside its interior. The allowed area is the node's
 * bounding rectangle inset by a fixed border on each axis. Embedded node bounds are moved into
 * that area, or into a caller-given shape's bounds, and embedded edge points are fitted into it.
 * When the node itself is redesigned, every relevant embedded presentation is resized from the
 * node's current bounding rectangle to the new one through MoveResizeHelper.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class DefaultNodeEmbeddingLocationHandler implements INodeEmbeddingLocationHandler {

	/**
	 * Inset, in the node's coordinate units, kept free on each side of the allowed area.
	 */
	private static final int X_BORDER = 10;
	private static final int Y_BORDER = 10;

	public DefaultNodeEmbeddingLocationHandler(NodePresentation node) {
		ADebug.Assert(null != node, "Parameter \"node\" darf nicht null sein!");
		m_node = node;
	}

	@Override
	public Rectangle getAllowedArea() {
		Rectangle rect = new Rectangle(getNodePresentation().getBoundingRect());
		// An axis shorter than twice its border is not inset at all. Example: a 100x15 rectangle
		// at (0,0) becomes (10,0,80,15); the X axis shrinks by 10 on each side, and Y is left as
		// is because 15 is below 20.
		rect.grow(rect.width < 2 * X_BORDER ? 0 : -X_BORDER, rect.height < 2 * Y_BORDER ? 0 : -Y_BORDER);
		return rect;
	}

	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation node, Shape allowedAreaShape,
			Shape designedNodeShape) {
		// A fresh rectangle is moved, so the designed shape's bounds are never altered; the moved
		// copy is the result.
		Rectangle boundingRect = new Rectangle(designedNodeShape.getBounds());
		MoveResizeHelper.moveRectangleInRectangle(node, boundingRect,
				allowedAreaShape == null ? getAllowedArea() : allowedAreaShape.getBounds(), null);
		return boundingRect;
	}

	@Override
	public Point[] adaptEmbeddedEdgePoints(EdgePresentation edge, Shape allowedAreaShape, Point[] designedEdgePoints) {
		// The points are fitted into the given allowed area (or getAllowedArea() if none is given)
		// first, and then the array returned by fitInRect is passed to removeNoInflexionPoints and
		// returned.
		Point[] points = GeometryHelper.fitInRect(designedEdgePoints,
				allowedAreaShape == null ? getAllowedArea() : allowedAreaShape.getBounds());
		LineCalculationUtilities.removeNoInflexionPoints(points, null);
		return points;
	}

	@Override
	public ILocationParameter[] calculateEmbeddedLocations(Shape designedNodeShape, SetBoundsCause cause,
			IEmbeddedLocationsOptions options) {
		// The old and new bounds come from the node's current bounding rectangle and the designed
		// shape respectively; the returned parameters describe new locations and are not applied
		// here.
		return MoveResizeHelper.resizePresentations(getRelevantEmbeddedPresentations(), getNodePresentation()
				.getBoundingRect(), designedNodeShape.getBounds(), true, cause);
	}

	/**
	 * Overridable hook that selects which embedded presentations follow a resize; by default it
	 * returns getEmbeddedPresentations(false) of the node.
	 */
	protected Presentation[] getRelevantEmbeddedPresentations() {
		return getNodePresentation().getEmbeddedPresentations(false);
	}

	protected final NodePresentation getNodePresentation() {
		return m_node;
	}

	private final NodePresentation m_node;
}
