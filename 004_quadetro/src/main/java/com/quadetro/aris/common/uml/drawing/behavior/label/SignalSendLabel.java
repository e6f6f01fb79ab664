/*
 * Draws a transition's send-action effect as a label shaped like a right-pointing arrow: a
 * rectangle whose right end tapers to a point at mid-height. The text is the send action's string,
 * or empty when the effect is not a send action. The fill and the frame both use one polygon,
 * rebuilt from the current bounds on each call. The preferred width is widened to fit the point.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.HashSet;

public class SignalSendLabel extends FixedTextLabel {
	public SignalSendLabel(IUmlTransition transition, IUmlPresentationElement presentationElement) {
		super(transition, presentationElement);
		// Equal insets of 10 on every side keep the text away from the frame.
		setInsets(new Insets(10, 10, 10 , 10));
	}

	protected String getText() {
		IUmlSendAction sendAction = getSendAction();
		if(sendAction != null)
			return sendAction.toString();
		else
			return "";
	}

	protected void collectAllDisplayedModelElements(HashSet modelElements) {
		super.collectAllDisplayedModelElements(modelElements);
		addSaveModelElement(modelElements, getSendAction());
	}

	protected void drawBackground(AGraphics g) {
		Polygon polygon = getFramePolygon();
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(polygon);
	}

	protected void drawFrame(AGraphics g) {
		Polygon polygon = getFramePolygon();
		g.setPen(new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor()));
		// The frame is a polyline through the same points the background fills.
		g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
	}

	private Polygon getFramePolygon() {
		Rectangle rect = getBounds();
		Polygon polygon = new Polygon();
		// The arrow's point length is half the height. For example, bounds (0,0,100,30) give h=15
		// and the points (0,0), (85,0), (100,15), (85,30), (0,30), (0,0).
		int h = rect.height / 2;

		polygon.addPoint(rect.x, rect.y);
		polygon.addPoint(rect.x + rect.width - h, rect.y);
		polygon.addPoint(rect.x + rect.width, rect.y + h);
		polygon.addPoint(rect.x + rect.width - h, rect.y + rect.height);
		polygon.addPoint(rect.x, rect.y + rect.height);
		// The last point repeats the first, so the polyline also draws the left edge.
		polygon.addPoint(rect.x, rect.y);
		return polygon;
	}

	public Dimension calculatePreferedSize(AGraphics g) {
		// The width grows by the full height, and only when a send action exists. For example,
		// 80x30 becomes 110x30, so the 15-long point stays clear of the text.
		Dimension size = super.calculatePreferedSize(g);
		if(getSendAction() != null)  {
			// Make sure we have enough space for the arrow head.
			size.width += size.height;
		}
		return size;
	}

	private IUmlSendAction getSendAction() {
		// Only a UmlSendAction effect counts. Any other effect, or a null one, yields null, which
		// gives empty text and no extra width.
		IUmlAction effect = getTransition().getEffect();
		if(effect instanceof UmlSendAction)
			return(UmlSendAction)effect;
		return null;
	}

	private IUmlTransition getTransition() {
		// The cast is to the concrete UmlTransition class, so a model element of any other
		// transition class throws ClassCastException.
		return (UmlTransition)getModelElement();
	}
}
