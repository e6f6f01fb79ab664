/*
 * Provides the common base for trackers bound to one DesignerPane, and works out handle geometry
 * in logical units from fixed pixel sizes through the pane's convertPixelsToLogUnitsX.
 * calcHandleRect puts a square of getHandleSize around a point, drawHandle paints such a rectangle
 * through DrawHelper, and getHandleStroke gives the outline a width of one converted pixel.
 * Subclasses reach the pane and its grid layer handler only through the final accessors.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITracker;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class AbstractTracker implements ITracker
{
	/**
	 * Handle edge length in screen pixels; getHandleSize converts it into the pane's logical units
	 * before any geometry uses it.
	 */
	public static final double HANDLE_SIZE = 7;
	private final DesignerPane m_designerPane;

	protected AbstractTracker(DesignerPane designerPane)
	{
		// Every accessor below dereferences the pane, so a tracker without one is rejected at
		// construction.
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = designerPane;
	}

	protected final Stroke getHandleStroke()
	{
		// One pixel is converted along X, so the outline width follows the pane's X conversion.
		return new BasicStroke((float) getDesignerPane().convertPixelsToLogUnitsX(1));
	}

	protected final void drawHandle(AGraphics graphics, Rectangle2D handleRectangle, Color lineColor, Color fillColor)
	{
		DrawHelper.drawRectangle(graphics, handleRectangle, null, lineColor, fillColor);
	}

	protected final Rectangle2D calcHandleRect(Point2D position)
	{
		// With HANDLE_SIZE 7 this is 7 pixels in logical units, used for both width and height of
		// the square.
		final double handleSize = getHandleSize();
		return GeometryHelper.getCenterRectangle(position, handleSize, handleSize);
	}

	protected final double getHandleSize()
	{
		return getDesignerPane().convertPixelsToLogUnitsX(HANDLE_SIZE);
	}

	protected final DesignerPane getDesignerPane()
	{
		return m_designerPane;
	}

	protected final IGridLayerHandler getGridLayerHandler()
	{
		return GridLayerHelper.getGridLayerHandler(getDesignerPane(), true);
	}
}
