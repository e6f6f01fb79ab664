/*
 * Keeps a node presentation's graphic points in a GraphicPointList and implements the undoable
 * point replacement of IGraphicHandler. setGraphicPoints captures the current points before
 * replacing them and returns them wrapped in HandlerUndoData; undoSetGraphicPoints unwraps that
 * array and replaces the points with it again. Subclasses can override the protected internal
 * getter and setter to change where points are stored. drawPreview first traces the preview points
 * as a polyline during a drag-line preview, then delegates to the node's own draw handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPointList;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Polygon;

public class DefaultGraphicHandler implements IGraphicHandler {

	private final NodePresentation m_nodePresentation;
	private final GraphicPointList m_points;

	public DefaultGraphicHandler(NodePresentation nodePresentation) {

		super();
		ADebug.Assert(nodePresentation != null, "Parameter \"nodePresentation\" darf nicht null sein!");
		m_nodePresentation = nodePresentation;
		m_points = new GraphicPointList();
	}

	public GraphicPoint[] getGraphicPoints() {
		return getGraphicPointInternal();
	}

	protected GraphicPoint[] getGraphicPointInternal() {
		return m_points.getPoints();
	}

	public IHandlerUndoData setGraphicPoints(GraphicPoint[] points) {
		GraphicPoint[] graphicPoints = getGraphicPoints();

		// Returns null, meaning nothing to undo, when the new array is null or
		// GraphicHelper.areEqual finds it equal to the current points; e.g. passing the same
		// points twice yields undo data only the first time.
		if (points == null || (m_points != null && GraphicHelper.areEqual(graphicPoints, points)))
			return null;

		setGraphicPointsInternal(points);

		return new HandlerUndoData(graphicPoints);
	}

	protected void setGraphicPointsInternal(GraphicPoint[] points) {
		m_points.setPoints(points);
	}

	public void undoSetGraphicPoints(IHandlerUndoData undoData) {
		ADebug.Assert(undoData.getUndoData() instanceof GraphicPoint[], "Parameter \"undoData.getUndoData()\" muss vom Typ \"GraphicPoint[]\" sein!");
		// Goes through the public setter, so restoring points that already match the current ones
		// changes nothing.
		setGraphicPoints((GraphicPoint[]) undoData.getUndoData());
	}

	public void drawPreview(AGraphics g, GraphicPoint[] previewGraphicPoints, DefaultDrawOptions drawOptions) {
		if (DrawOptionsHelper.isCauseDragLinePreview(drawOptions)) {
			Polygon polygon = new Polygon();
			for (int i = 0, n = previewGraphicPoints.length; i < n; ++i) {
				// Coordinates are truncated to int by the cast, e.g. 10.9 becomes 10, because
				// Polygon stores integer points.
				polygon.addPoint((int)previewGraphicPoints[i].getPoint().getX(), (int)previewGraphicPoints[i].getPoint().getY());
			}
			g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
		}

		// ensure normal node drawing and general preview way
		INodeDrawHandler insertMockupIDH = (INodeDrawHandler)getNodePresentation().getDrawHandler();
		insertMockupIDH.drawPreview(g, getNodePresentation().getBoundingRect(), drawOptions);
	}

	protected final NodePresentation getNodePresentation() {
		return m_nodePresentation;
	}
}
