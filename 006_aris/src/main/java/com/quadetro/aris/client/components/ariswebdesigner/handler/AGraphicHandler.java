package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.GraphicPointType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Overridden to get all the graphic points for the polygon as well.
 */
public class AGraphicHandler extends DefaultGraphicHandler {
	
	/** Polygon */
	private final AGfxPolyOcc m_poly;
	
	/************************************************************************************
	 * Constructs the graphic handler
	 * 
	 * @param nodePresentation
	 * @param poly
	 ***********************************************************************************/
	public AGraphicHandler(NodePresentation nodePresentation, AGfxPolyOcc poly) {
		// The polygon is the storage for the line points this handler reads and writes.
		super(nodePresentation);
		m_poly = poly;
	}

	/** {@inheritDoc} */
	@Override
	protected void setGraphicPointsInternal(GraphicPoint[] points) {
		//	only line points are stored as polygon points
		final List<Point> pointsList = new ArrayList<>();
		// Only line points become polygon points. Other point types are dropped, and the remaining
		// order is preserved.
		for (int i = 0; i < points.length; i++) {
			if(points[i].getType().equals(GraphicPointType.LINE_POINT)) {
				pointsList.add(new Point((int) Math.round(points[i].getPoint().getX()), (int) Math.round(points[i].getPoint().getY())));
			}
		}
		// Replaces the polygon's whole point list; an input without line points leaves it empty.
		m_poly.setPoints(pointsList.toArray(new Point[0]));
	}

	/** {@inheritDoc} */
	@Override
	protected GraphicPoint[] getGraphicPointInternal() {
		
		// Every stored polygon point comes back as a line point, so a write followed by a read
		// keeps the polygon unchanged.
		return generateLineGraphicPoints(m_poly.getPoints());
	}

	/************************************************************************************
	 * Generates line graphic points for the given points
	 * 
	 * @param points
	 * @return line graphic points for the given points
	 ***********************************************************************************/
	private GraphicPoint[] generateLineGraphicPoints(Point[] points) {
		// There is one graphic point per polygon point, in the same order; an empty polygon gives
		// an empty array.
		GraphicPoint[] geometries = new GraphicPoint[points.length];
		for (int i = 0; i < points.length; i++) {
			geometries[i] = new GraphicPoint(points[i], GraphicPointType.LINE_POINT);
		}

		return geometries;

	}
}
