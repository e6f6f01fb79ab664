package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.LineHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.tracker.GraphicPointLineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Hit testing for polygon occurrences. Unselected, unfilled polygons are hit only on their lines,
 * or when an area encloses them completely.
 */
public class AGfxPolyOccHitTestHandler extends DefaultNodeHitTestHandler {
	
	/** Object occurrence */
	private final AGfxPolyOcc m_objOcc;
	
	/************************************************************************************
	 * Constructs the polygon occurrence hit test handler
	 * 
	 * @param nodePresentation
	 * @param objOcc
	 ***********************************************************************************/
	public AGfxPolyOccHitTestHandler(NodePresentation nodePresentation, AGfxPolyOcc objOcc) {
		super(nodePresentation);
		m_objOcc = objOcc;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Shape area, boolean onlyEmbedded, HitTestCause cause) {

		// Polygons are never collected while lanes are resized.
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES) {
			return false;
		}
		
		final boolean filled = m_objOcc.isFilled();
		// Selected or filled polygons use the default area test.
		if (getNodePresentation().isSelected() || filled) {
			return super.hitTest(area, onlyEmbedded, cause);
		}
		final Rectangle bounds = getNodePresentation().getBoundingRect();
		// The bounds grow by one in width and height before the containment check. For example,
		// (10,10,30,20) becomes (10,10,31,21), so the area must enclose the shape including its
		// right and bottom edge.
		final Rectangle fullBounds = new Rectangle(bounds.x, bounds.y, bounds.width + 1, getNodePresentation().getBoundingRect().height + 1);
		return area.contains(fullBounds);
	}

	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Point p, boolean onlyEmbedded, HitTestCause cause) {
		
		// Polygons also never take part in edge placement, so edges cannot attach to them.
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES ||
			cause == HitTestCause.PLACE_EDGES) {
			return false;
		}
		
		final NodePresentation presentation = getNodePresentation();
		// Unselected unfilled polygons, and polygons whose points lie on one vertical or
		// horizontal line, are hit only on their segments.
		if ((!presentation.isSelected() && !m_objOcc.isFilled()) || isSingleLine(m_objOcc.getPoints())) {
			HitHandle lineHitHandle = new GraphicPointLineTracker(presentation).hitTest(p);
			return lineHitHandle != LineHitHandle.NOTHING;
		} else {
			return super.hitTest(p, onlyEmbedded, cause);
		}
	}

	/************************************************************************************
	 * Determines whether the given list of points represents a single straight line
	 * 
	 * @param points
	 * @return true if points represent a single line
	 ***********************************************************************************/
	private static boolean isSingleLine(Point[] points) {
		// Arrays of zero, one or two points never count as a single line. As a result, the helpers
		// below always get at least three points.
		if (points.length <= 2) {
			return false;
		}
		
		// Only axis-parallel lines qualify. For example, (0,0),(0,5),(0,9) is true, while
		// (0,0),(1,1),(2,2) is false.
		return allXAreSame(points) || allYAreSame(points);
	}

	/************************************************************************************
	 * Determines whether the x-coordinates of points are all the same
	 *	
	 * @param points
	 * @return true if points' x-coordinate are the same
	 ***********************************************************************************/
	private static boolean allXAreSame(Point[] points) {
		// Needs at least one point; isSingleLine guarantees three or more.
		final int firstX = points[0].x;
		for (int i=1; i < points.length; i++) {
			if (points[i].x != firstX) {
				return false;
			}
		}
		
		return true;
	}

	/************************************************************************************
	 * Determines whether the y-coordinates of points are all the same
	 *	
	 * @param points
	 * @return true if points' y-coordinate are the same
	 ***********************************************************************************/
	private static boolean allYAreSame(Point[] points) {
		// Needs at least one point; isSingleLine guarantees three or more.
		final int firstY = points[0].y;
		for (int i=1; i < points.length; i++) {
			if (points[i].y != firstY) {
				return false;
			}
		}
		
		return true;
	}
}
