/*
 * Draws a UML node as a rectangle whose top-right corner is cut off diagonally, with a fold drawn
 * inside that corner. The background, shadow, outline and the shape given to callers all come from
 * one polygon, rebuilt from the current bounds on each call, so they always match. Anchor lookup
 * starts from the inherited rectangle result and moves to a fold corner when the point lies in the
 * fold area.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.drawing.core.formatter.DogEarFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

public abstract class DogEarDrawUtility extends CompartmentsDrawUtility {
	protected DogEarDrawUtility(IUmlNodePresentationElement presElem) {
		super(presElem, DogEarFormatter.getInstance());
	}

	@Override
	public Point findNearestAnchorPoint(Point pt) {
		Rectangle rect = getBounds();
		Point nearestPoint = findNearestAnchorPoint(rect, pt);

		Point startFoldPoint = new Point(rect.x + rect.width - 1
				- FOLD_MAX_EDGE_SIZE, rect.y);
		Point endFoldPoint = new Point(startFoldPoint.x + FOLD_MAX_EDGE_SIZE,
				startFoldPoint.y + FOLD_WIDTH);

		// Inside the fold box, the point goes to the fold end nearer in x. With x=0, width=200 and
		// y=0 the box runs from (139,0) to (199,40). A point at (150,10) lies left of 169 and gets
		// (139,0); a point at (180,5) gets (199,40).
		if (startFoldPoint.x < pt.x && pt.y < endFoldPoint.y) {
			if (pt.x < startFoldPoint.x
					+ (endFoldPoint.x - startFoldPoint.x) / 2) {
				nearestPoint.x = startFoldPoint.x;
				nearestPoint.y = startFoldPoint.y;
			} else {
				nearestPoint.x = endFoldPoint.x;
				nearestPoint.y = endFoldPoint.y;
			}
		}

		return nearestPoint;
	}

	/**
	 * Left empty and final, so dog-ear nodes never draw separator lines.
	 */
	@Override
	final protected void drawCompartmentSeparators(AGraphics g, Color color) {
	}

	/**
	 * Fills the cut polygon rather than the bounds, so the clipped corner stays unpainted.
	 */
	@Override
	final protected void drawBackground(AGraphics g) {
		IUmlNodePresentationElement elem = getNodePresentationElement();
		g.setBrush(elem.getBackgroundBrush());
		g.fill(getNodePolygon());
	}

	@Override
	protected void drawFrame(AGraphics g, Color clr) {
		IUmlNodePresentationElement elem = getNodePresentationElement();

		g.setPen(new AGraphicsPen(0, elem.getLineThickness(), clr));

		g.setColor(elem.getForegroundColor());
		g.draw(getNodePolygon());

		Rectangle rect = getBounds();

		int x1 = rect.x + rect.width - 1 - FOLD_MAX_EDGE_SIZE;
		int y1 = rect.y + FOLD_WIDTH;

		int x2 = x1 + FOLD_MAX_EDGE_SIZE;
		int y2 = y1;

		// Draws the vertical fold edge down from the top, then the horizontal edge, which starts
		// one pixel left of it and runs to the right border.
		g.drawLine(x1, rect.y, x1, y1);
		g.drawLine(x1 - 1, y2, x2, y2);
	}

	@Override
	final protected void drawShadow(AGraphics g) {
		g.drawShade(getNodePolygon());
	}

	/**
	 * Return node shape
	 * 
	 * @return Polygon Shape object for node
	 */
	@Override
	public Shape getShape() {
		return getNodePolygon();
	}

	/**
	 * Points run clockwise from the top-left and repeat the first point to close the outline.
	 */
	private Polygon getNodePolygon() {
		Polygon shape = new Polygon();

		int x1 = getBounds().x;
		int x2 = getBounds().x + getBounds().width;

		int y1 = getBounds().y;
		int y2 = getBounds().y + getBounds().height;

		shape.addPoint(x1, y1);
		shape.addPoint(x2 - FOLD_MAX_EDGE_SIZE, y1);
		shape.addPoint(x2, y1 + FOLD_WIDTH);
		shape.addPoint(x2, y2);
		shape.addPoint(x1, y2);
		shape.addPoint(x1, y1);

		return shape;
	}

	/**
	 * Vertical extent of the cut corner; FOLD_MAX_EDGE_SIZE is its horizontal extent.
	 */
	protected static final int FOLD_WIDTH = 40;
	protected static final int FOLD_MAX_EDGE_SIZE = 60;

}
