/*
 * Draws a component as a body rectangle with two 60 by 40 node rectangles straddling its left
 * edge, stacked with a 20-pixel gap and centred vertically when the height allows. The polygon
 * helpers rebuild their shapes from getBounds() on each call, and preferred size, anchor lookup,
 * frame and shadow all build on them. Layout stores the formatter's area for embedded elements
 * before it runs the inherited layout.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.structure.formatter.ComponentFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

public abstract class UmlComponentBaseDrawUtility extends RectangularCompartmentsDrawUtility {

	private static final int NODE_DISTANCE = 20;

	
	public UmlComponentBaseDrawUtility(final IUmlNodePresentationElement element) {
		super(element, ComponentFormatter.getInstance());
	}

	
    /**
     * Adds the 60-pixel node width so the nodes on the left fit beside the compartments.
     */
    protected Dimension calculatePreferedSizeInternal(final AGraphics dc) {
        final Dimension dimPreferred = super.calculatePreferedSizeInternal(dc);
        
        dimPreferred.width += 60;
        return dimPreferred;
    }

    
	/**
	 * The anchor is found on the body's box; if it lands inside a node rectangle, x moves to that
	 * node's left edge. Example: bounds at x 100 give a body left edge of 129 and a node span of
	 * 100 to 159, so an anchor at 129 becomes 100.
	 */
	public Point findNearestAnchorPoint(final Point dest) {
		
		
        Point pt = findNearestAnchorPoint(getBodyPolygon().getBounds(), dest);
		
        Rectangle rc = getNodePolygon(true).getBounds();
        if (rc.contains(pt)) {
            pt.x = rc.x;
        } else {
            rc = getNodePolygon(false).getBounds();
            if (rc.contains(pt)) {
                pt.x = rc.x;
            }
        }
        return pt;
	}

	
	protected void drawBackground(final AGraphics dc) {
		dc.setBrush(getPresentationElement().getBackgroundBrush());
        
        dc.fill(getBodyPolygon());
	}

	
    /**
     * The body outline is drawn first, then the node fill covers the part of that outline under
     * the nodes, then the node outlines go on top.
     */
    protected void drawFrame(final AGraphics dc, final Color colLine) {
        final Polygon nodePolygon1 = getNodePolygon(true);
        final Polygon nodePolygon2 = getNodePolygon(false);
       

        dc.setPen(new AGraphicsPen(0,
                                       getPresentationElement().getLineThickness(), colLine));
        
        dc.draw(getBodyPolygon());
       
        dc.setBrush(getPresentationElement().getBackgroundBrush());
       
        dc.fill(nodePolygon1);
        dc.fill(nodePolygon2);
       
        dc.setColor(colLine);
       
        dc.draw(nodePolygon1);
        dc.draw(nodePolygon2);
       
    }

	
	protected final void drawShadow(final AGraphics dc) {

        final Polygon bodyPolygon = getBodyPolygon();

        final Polygon nodePolygon1 = getNodePolygon(true);
        final Polygon nodePolygon2 = getNodePolygon(false);

        dc.drawShade(nodePolygon1);
        dc.drawShade(nodePolygon2);
        dc.drawShade(bodyPolygon);

	}

	
	/**
	 * Starts 29 pixels right of the bounds, so about half of each node sticks out to the left; the
	 * first point is repeated to close the shape.
	 */
	private Polygon getBodyPolygon() {

        final Polygon bodyPolygon = new Polygon();

        final int left = getBounds().x + 30 - 1;
        final int top = getBounds().y;
        final int right = getBounds().x + getBounds().width;
        final int bottom = top + getBounds().height;

        bodyPolygon.addPoint(left, top);
        bodyPolygon.addPoint(right, top);
        bodyPolygon.addPoint(right, bottom);
        bodyPolygon.addPoint(left, bottom);
        bodyPolygon.addPoint(left, top);

        return bodyPolygon;
	}

	
	/**
	 * Two 40-pixel nodes plus the gap need 100 pixels, so a height of 140 gives (140 - 100) / 2 =
	 * 20, and any height under 100 gives 0.
	 */
	private int getNodeVerticalDistanceFromBody() {

		int heightOfBody = getBounds().height;
        return Math.max((heightOfBody - 80 - NODE_DISTANCE) / 2, 0);
	}

	
	/**
	 * The second node sits 60 pixels below the first, one node height plus the gap.
	 */
	private int getNodeElementYCoordinate(final boolean isFirstNode) {

		int yCoordinate;

		if (isFirstNode) {
			yCoordinate = getBounds().y + getNodeVerticalDistanceFromBody();
		} else {
			yCoordinate = getBounds().y + getNodeVerticalDistanceFromBody() + 40 + NODE_DISTANCE;
		}

		return yCoordinate;
	}

	
	/**
	 * The minus one makes the end coordinates inclusive.
	 */
	private Polygon getNodePolygon(final boolean isFirstNode) {

		Polygon nodePolygon = new Polygon();

		
		int x1 = getBounds().x;
		int y1 = getNodeElementYCoordinate(isFirstNode);

		int x2 = x1 + 60 - 1;
		int y2 = y1 + 40 - 1;

		nodePolygon.addPoint(x1, y1);
		nodePolygon.addPoint(x2, y1);
		nodePolygon.addPoint(x2, y2);
		nodePolygon.addPoint(x1, y2);
		nodePolygon.addPoint(x1, y1);
		return nodePolygon;
	}


	@Override
	protected void addSupportedDisplayOptions() {
		super.addSupportedDisplayOptions();
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
	}

	@Override
	protected void recalculateLayoutImpl(AGraphics gc) {

		// Compute the area available for embedded elements before the regular layout.
	     areaForEmbeddedElements = ComponentFormatter.getInstance().calculateAllowedAreaForEmbeddedElements(
	    		 getCompartments(), getPresentationElement().getBoundingRect(), gc);
		
		super.recalculateLayoutImpl(gc);
	}

	@Override
	public Rectangle getAllowedAreaForEmbeddedElements() {
		return areaForEmbeddedElements;
	}

	private Rectangle areaForEmbeddedElements = new Rectangle(0, 0, 0, 0);

}
