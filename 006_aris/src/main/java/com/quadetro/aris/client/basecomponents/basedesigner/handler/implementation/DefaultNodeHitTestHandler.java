package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * @exclude
 * 
 * <p>
 * Defines the supported hit seach for a node presentation. Subclasses can overwrite the single
 * methods.
 */
public class DefaultNodeHitTestHandler implements IHitTestHandler
{
	private final NodePresentation m_nodePresentation;

	/**
	 * Constructor expects non-null value.
	 * 
	 * @param nodePresentation
	 *            the node to search for.
	 */
	public DefaultNodeHitTestHandler(NodePresentation nodePresentation)
	{
		// Every method dereferences the node, so a null passed here fails later at the first hit
		// test.
		ADebug.Assert(nodePresentation != null, "Parameter \"nodePresentation\" darf nicht null sein!");

		m_nodePresentation = nodePresentation;
	}

	/**
	 * @see IHitTestHandler#hitTest(Point, boolean, HitTestCause)
	 */
	public boolean hitTest(Point point, boolean inplaceEdit, HitTestCause hitTestCause)
	{
		// Edge placement uses a magnet area around the point; every other cause uses the selection
		// handles or the plain shape.
		NodePresentation nodePresentation = getNodePresentation();
		DesignerDocument designerDocument = getDesignerDocument();
		ISelectionController selController = designerDocument.getSelectionController();
		
		Shape shape = nodePresentation.getShape();
		
		if (hitTestCause == HitTestCause.PLACE_EDGES)
		{
			// Degenerated shapes (width or height of 1) are only hit near the point.
			Rectangle shapeBounds = shape.getBounds();
			// Only a shape one unit wide or high takes this path; wider shapes go straight to the
			// magnet test.
			if (1 == shapeBounds.width || 1 == shapeBounds.height)
			{
				final int MAX_EDGE_DOCKING_DIAMETER = 4;

				// The 4 x 4 square is centred on the point, so a click more than about 2 units away
				// from a line-like shape misses it.
				if (!shapeBounds.intersects(GeometryHelper.getCenterRectangle(point, MAX_EDGE_DOCKING_DIAMETER, MAX_EDGE_DOCKING_DIAMETER)))
					return false;
			}

			int nodeOuterDistance = designerDocument.getDesignerPane().getEdgeDockingHandler().getNodeOuterDistance(nodePresentation);
			// With an outer distance of zero or less, edge placement falls through to the ordinary
			// tests below.
			if (0 < nodeOuterDistance)
			{
				// The magnet area grows with the outer distance; it is enlarged fourfold
				// if the point lies inside the shape.

				double pane_logUnitsPerInch = nodePresentation.getDesignerPane().convertPixelsToLogUnitsX(nodeOuterDistance);
				// Mutiply with two: hit test rect is NOT like the magnet rect. It NEEDS to be twice
				// as large (because it is measured to all sides centered on the test point)
				double magnetSize = 2 * pane_logUnitsPerInch * (designerDocument.getDesignerPane().getZoomFactor() / 100.0);

				// Example: 10 log units at zoom 150 give 2 * 10 * 1.5 = 30, so the square is 30
				// wide; inside the shape it becomes 120.
				int magnetSizeAsInt = (int)Math.round(magnetSize);
				if (shape.contains(point))
					magnetSizeAsInt *= 4;
				
				Rectangle magnetRect = GeometryHelper.getCenterRectangle(point, magnetSizeAsInt, magnetSizeAsInt);
				return shape.intersects(magnetRect);
			}
		}

		// A selected node counts as hit on any tracker handle, which can lie outside the shape
		// itself.
		if (selController.isPresentationSelected(nodePresentation))
		{
			return TrackerHelper.createNodeTracker(nodePresentation).hitTest(point) != RectangleHitHandle.NOTHING;
		}

		// An unselected node without a shape is never hit.
		if (shape == null)
			return false;

		return shape.contains(point);
	}

	/**
	 * @see IHitTestHandler#hitTest(Shape, boolean, HitTestCause)
	 */
	public boolean hitTest(Shape selectionRectangle, boolean fullHit, HitTestCause hitTestCase)
	{
		// fullHit and the cause are ignored: the whole bounding rect must lie inside the selection
		// shape, and touching it is not enough.
		return selectionRectangle.contains(getNodePresentation().getBoundingRect());
	}

	/**
	 * Returns the node presentation to search for.
	 * 
	 * @return the node to search for.
	 */
	protected final NodePresentation getNodePresentation()
	{
		return m_nodePresentation;
	}

	/**
	 * Returns the designer document of the node presentation.
	 * 
	 * @return the designer document of the node presentation.
	 */
	protected final DesignerDocument getDesignerDocument()
	{
		return getNodePresentation().getDesignerDocument();
	}
}
