package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Hit test for attribute occurrences. An unselected attribute inside a selected parent only takes
 * the mouse near its border, so interior clicks reach the parent.
 */
public class AAttrOccHitTestHandler extends DefaultNodeHitTestHandler {
	public AAttrOccHitTestHandler(final NodePresentation presentation) {
		super(presentation);
	}
	
	@Override
	public boolean hitTest(Point point, boolean checkPerimeterHitTest, HitTestCause cause) {
		boolean hit = false;

		if (!getNodePresentation().isVisible()) {
			return false;
		}
		
		// Attribute occurrences are never hit when placing edges.
		if (cause.equals(HitTestCause.PLACE_EDGES)) {
			return false;
		} 

		ISelectionController controller = getDesignerDocument().getSelectionController();
		NodePresentation presentation = getNodePresentation(); 
		Presentation parentPresentation = presentation.getParentPresentation();
		
		boolean isSelected = controller.isPresentationSelected(getNodePresentation());
		
		// When dropping, only a selected attribute can be hit.
		if (cause.equals(HitTestCause.DROP_PRESENTATIONS) && !isSelected) {
			return false;
		} 
		
		if (isSelected) {
			// If the attribute is attached, and it is selected, do the original action..
			return super.hitTest(point, checkPerimeterHitTest, cause);
		}
		
		// At this moment we know the attribute/text is not directly hit, we steal the mouse if the node (parent) is selectable
		INodeTracker tracker = getNodePresentation().getNodeHandler().createTracker();
		RectangleHitHandle handle = tracker.hitTestRectangle(point);
		Rectangle parentRectangle = null;
		
		// The parent rectangle stays null when the parent is not a node presentation.
		if (parentPresentation instanceof NodePresentation) {
			parentRectangle = ((NodePresentation)parentPresentation).getBoundingRect();
		}
		
		// if the parent is null, we got a model attribute drawn at the page.
		// Model attributes should behave like the object attributes
		if (parentRectangle != null && parentRectangle.contains(point)) {
			// Inside an unselected parent's bounds, the parent gets the click.
			if (parentPresentation.isSelected()) {
				if (RectangleHitHandle.INSIDE.equals(handle)) {
					// The 7-pixel threshold is converted to logical units at the current zoom. The
					// rectangle around the point must cross the attribute's edge: it must
					// intersect the original rectangle without lying fully inside it.
					int PIXEL_TRESHOLD = 7;
					int pixelTresholdLogical = getNodePresentation().getDesignerPane().convertPixelsToLogUnitsX(PIXEL_TRESHOLD);
					Rectangle centerRect = GeometryHelper.getCenterRectangle(point, pixelTresholdLogical, pixelTresholdLogical);
					Rectangle origRect = tracker.getOriginalRectangle();
					
					if (origRect.intersects((Rectangle2D)centerRect) && !origRect.contains((Rectangle2D)centerRect)) {
						hit = true;
					} else {
						hit = false;
					}
				} else {
					// Any other handle hit counts, except NOTHING.
					hit = !handle.equals(RectangleHitHandle.NOTHING);
				}
			} else {
				hit = false; // not hit
			}
		} else {
			if (!handle.equals(RectangleHitHandle.NOTHING)) { // The mouse was directly on the attribute
				hit = true;
			}
		}
		
		return hit;
	}
}
