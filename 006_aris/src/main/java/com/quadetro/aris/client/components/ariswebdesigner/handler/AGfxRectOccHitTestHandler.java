/*
 * Hit testing for graphic rectangle nodes. Both overloads return false while presentations are
 * collected for lane resizing, and the point test also returns false while edges are placed. An
 * unselected node whose handler is an ANodeHandler with a non-opaque brush is hit only near its
 * outline: getShapePoints flattens the shape into points, and the point must lie within the
 * tolerance of one segment. In every other case the default node hit test decides.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Hit test handler for graphic rectangle occurrences. Returns false while resizing
 * lanes and placing edges; unselected transparent rectangles are only hit on
 * their border.
 * 
 */
public class AGfxRectOccHitTestHandler extends DefaultNodeHitTestHandler {

    /**
     * Distance from the outline within which a point still hits an unfilled, unselected rectangle.
     */
    private static final int TOLERANCE_TRANSPARENT_BORDER = 20;

	/************************************************************************************
	 * Constructs the rectangle occurrence hit test handler
	 * 
	 * @param nodePresentation
	 ***********************************************************************************/
	public AGfxRectOccHitTestHandler(NodePresentation nodePresentation) {
		super(nodePresentation);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Shape area, boolean onlyEmbedded,
	                       HitTestCause cause) {

		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES) {
			return false;
		}
		return super.hitTest(area, onlyEmbedded, cause);
	}

	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Point p, boolean onlyEmbedded, HitTestCause cause) {
		
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES ||
			cause == HitTestCause.PLACE_EDGES) {
			return false;
		}

		// The outline check needs the occurrence's brush and shape, which only an ANodeHandler
		// supplies; selected nodes skip the outline-only rule.
		INodeHandler nodeHandler = getNodePresentation().getNodeHandler();
		if (nodeHandler instanceof ANodeHandler && !getNodePresentation().isSelected()) {
			ANodeHandler aNodeHandler = (ANodeHandler) nodeHandler;
			if (!aNodeHandler.getOcc().getBrush().isOpaque()) { // no fill: only the border is hit
				Point[] pointsList = getShapePoints(aNodeHandler.getOcc().getShape());
				// findLineSegmentAt returns INVALID_POINT_IDX when no segment of the flattened
				// outline is close enough to p.
				return GeometryHelper.findLineSegmentAt(pointsList, p, TOLERANCE_TRANSPARENT_BORDER) != CommonDefaultValues.INVALID_POINT_IDX;	
			} else {
				return super.hitTest(p, onlyEmbedded, cause);
			}
		} else {
			return super.hitTest(p, onlyEmbedded, cause);
		}
	}

	/**
	 * Flatness 1 makes the iterator replace curves by line segments, so only move, line and close
	 * segments arrive; each move or line adds its end point rounded to int.
	 */
	public static Point[] getShapePoints(Shape shape) {
		PathIterator pathIterator = shape.getPathIterator(null, 1);
		List<Point> pointsList =new ArrayList<Point>();
		while (!pathIterator.isDone()) {
			// Six slots is the size currentSegment needs for any segment type.
			double[] coordinates = new double[6];
			int pathSegment = pathIterator.currentSegment(coordinates);
			if (pathSegment == PathIterator.SEG_LINETO || pathSegment == PathIterator.SEG_MOVETO){
				pointsList.add(new Point((int) Math.round(coordinates[0]), (int) Math.round(coordinates[1])));
			}
			else if (pathSegment == PathIterator.SEG_CLOSE) {
				// A close appends the first collected point again, so the last segment leads back
				// to the start.
				pointsList.add(pointsList.get(0));
			}
			pathIterator.next();
		}
		return pointsList.toArray(new Point[0]);
	}
}
