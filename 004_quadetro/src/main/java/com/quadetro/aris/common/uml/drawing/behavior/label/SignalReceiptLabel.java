/*
 * Draws a transition's signal-event trigger as a label whose frame is a rectangle with a V-shaped
 * notch cut into its right edge. The text is the signal event's string, or empty when the trigger
 * is not a signal event. The fill and the frame both use one polygon, rebuilt from the current
 * bounds on each call. The preferred width is widened to leave room for the notch.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSignalEvent;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.HashSet;

public class SignalReceiptLabel extends FixedTextLabel {
	public SignalReceiptLabel(IUmlTransition transition, IUmlPresentationElement presentationElement) {
		super(transition, presentationElement);
		// Equal insets of 10 on every side keep the text away from the frame.
		setInsets(new Insets(10, 10, 10 , 10));
	}

	protected String getText() {
		UmlSignalEvent signalEvent = getSignalEvent();
		if(signalEvent != null)
			return signalEvent.toString();
		else
			return "";
	}

	protected void collectAllDisplayedModelElements(HashSet modelElements) {
		super.collectAllDisplayedModelElements(modelElements);
		addSaveModelElement(modelElements, getSignalEvent());
	}

	protected void drawBackground(AGraphics g) {
		Polygon polygon = getFramePolygon();
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(polygon);
	}

	protected void drawFrame(AGraphics g) {
		Polygon polygon = getFramePolygon();
		g.setPen(new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor()));
		// The frame is drawn as a polyline through the same points the background fills, so
		// outline and fill line up.
		g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
	}

	private Polygon getFramePolygon() {
		Rectangle rect = getBounds();
		Polygon polygon = new Polygon();
		// The notch depth is half the height, using integer division. For example, bounds
		// (0,0,100,30) give h=15 and the points (0,0), (100,0), (85,15), (100,30), (0,30), (0,0).
		int h = rect.height / 2;

		polygon.addPoint(rect.x, rect.y);
		polygon.addPoint(rect.x + rect.width, rect.y);
		polygon.addPoint(rect.x + rect.width - h, rect.y + h);
		polygon.addPoint(rect.x + rect.width, rect.y + rect.height);
		polygon.addPoint(rect.x, rect.y + rect.height);
		// The last point repeats the first, so the polyline also draws the left edge back to the
		// start.
		polygon.addPoint(rect.x, rect.y);
		return polygon;
	}

	public Dimension calculatePreferedSize(AGraphics g) {
		// The base size is widened only when a signal event exists. For example, 80x30 becomes
		// 110x30, which exceeds the notch depth of 15 and keeps the notch clear of the text.
		Dimension size = super.calculatePreferedSize(g);
		if(getSignalEvent() != null)  {
			// Make sure we have enough space for the notched edge.
			size.width += size.height;
		}
		return size;
	}

	private UmlSignalEvent getSignalEvent() {
		// Only a UmlSignalEvent trigger counts. Any other trigger, or a null one, yields null,
		// which gives empty text and no extra width.
		IUmlEvent trigger = getTransition().getTrigger();
		if(trigger instanceof UmlSignalEvent)
			return(UmlSignalEvent)trigger;
		return null;
	}

	private IUmlTransition getTransition() {
		return (IUmlTransition)getModelElement();
	}
}
