/*
 * Draws one edge presentation. Normal drawing and overview drawing both go through the private
 * draw method. It picks the pen, sets a narrow stroke for overview graphics and hands the line
 * geometry to the document's edge manager controller. Only normal drawing then adds the info tip.
 * A separate entry point draws a plain polyline for drag-line previews.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

public class DefaultEdgeDrawHandler implements IDrawHandler, IEdgeDrawHandler {
	private final EdgePresentation m_edgePresentation;

	public DefaultEdgeDrawHandler(EdgePresentation edgePresentation) {
		super();
		ADebug.Assert(edgePresentation != null, "Parameter \"edgePresentation\" darf nicht null sein!");
		m_edgePresentation = edgePresentation;
	}

	public void draw(AGraphics gc, IDrawOptions drawOptions) {
		draw(gc, drawOptions, true);
	}

	/**
	 * Adds the edge's info tip; it is called after the lines, so the tip is painted over them.
	 */
	public void drawAdditionalElements(AGraphics gc, IDrawOptions drawOptions) {
		PresentationHelper.drawInfoTip(m_edgePresentation, gc);
	}

	public void drawOverview(AGraphics overviewGc, IDrawOptions drawOptions) {
		draw(overviewGc, drawOptions, false);
	}

	private void draw(AGraphics gc, IDrawOptions drawOptions, boolean drawAdditionalElements) {
		EdgePresentation edgePresentation = getEdgePresentation();
		AGraphicsPen drawPen = edgePresentation.getDrawPen();
		// A selected edge switches to the pen from getSelectedPen, which stays the edge's own pen
		// for export, print and overview.
		if (edgePresentation.isSelected()) {
			drawPen = getSelectedPen(drawOptions, drawPen);
		}
		gc.setPen(drawPen);
		// Overview graphics always get a stroke of width 1, whatever the pen width is.
		if (gc.isOverview()) {
			gc.setStroke(new BasicStroke(1));
		}
		drawLines(gc, drawOptions);
		if (drawAdditionalElements) {
			drawAdditionalElements(gc, drawOptions);
		}
	}

	protected void drawLines(AGraphics gc, IDrawOptions drawOptions) {
		EdgePresentation edgePresnetation = getEdgePresentation();
		DesignerDocument designerDocument = edgePresnetation.getDesignerDocument();
		// An edge that is not attached to a document draws no lines.
		if (designerDocument != null) {
			designerDocument.getEdgeManagerController().draw(gc, edgePresnetation);
		}
	}

	/**
	 * Highlights a selected edge in red, keeping the original style and width, but only on screen.
	 * For graphic export, print or overview, the given pen is returned unchanged.
	 */
	protected AGraphicsPen getSelectedPen(IDrawOptions drawOptions, AGraphicsPen drawPen) {
		if (!DrawOptionsHelper.isCauseGraphicExport(drawOptions) && !DrawOptionsHelper.isCausePrint(drawOptions)
				&& !DrawOptionsHelper.isCauseOverview(drawOptions)) {
			return new AGraphicsPen(drawPen.getStyle(), drawPen.getWidth(), Color.red);
		}
		return drawPen;
	}

	/**
	 * The drawing area is the edge's bounding box, whatever the draw options are.
	 */
	public Rectangle getDrawingRect(IDrawOptions drawOptions) {
		return getEdgePresentation().getBoundingBox();
	}

	public AGraphicsPen getGraphicsPen() {
		return new AGraphicsPen(0, DefaultValues.EDGE_WIDTH, DefaultValues.EDGE_LINE_COLOR);
	}

	/**
	 * Zeichnet bei einer Drag-Line-Vorschau einen Linienzug durch die übergebenen Punkte.
	 */
	public void drawPreview(AGraphics gc, Point[] points, IDrawOptions drawOptions) {
		// Draws only when the options mark a drag-line preview; for any other cause, the points
		// are ignored.
		if (DrawOptionsHelper.isCauseDragLinePreview(drawOptions)) {
			Polygon polygon = GeometryHelper.toPolygon(points);
			gc.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
		}
	}

	protected final EdgePresentation getEdgePresentation() {
		return m_edgePresentation;
	}

}
