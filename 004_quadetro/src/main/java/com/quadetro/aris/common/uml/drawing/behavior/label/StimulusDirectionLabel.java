/*
 * Draws the direction arrow of a stimulus as a stem plus a head. The style depends on the dispatch
 * action: a return action gets an open head with a dashed stem, an asynchronous action gets an
 * open head, and anything else, including no action, gets a filled head. The calculate*Alignment
 * methods fill the shared point arrays from the symbol bounds for one of four directions, and
 * drawContent only reads them. One of those methods must therefore have run for the current bounds
 * before drawing.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.drawing.core.label.ArrowHeadLabel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Polygon;

/**
 * Zeichnet den Richtungspfeil eines Stimulus.
 */
public class StimulusDirectionLabel extends ArrowHeadLabel {
	public static final int DEFAULT_SYMBOL_SIZE = 42;

	/**
	 * Stem endpoints, start then end; in every direction the end lies at the arrow tip.
	 */
	private int[] xPointsStem = new int[2];
	private int[] yPointsStem = new int[2];
	/**
	 * Head outline: base corner, tip, other base corner, then the first point again so the
	 * four-point polygon closes. Open arrows draw only the first three points, which leaves out
	 * the base.
	 */
	private int[] xPointsHead = new int[4];
	private int[] yPointsHead = new int[4];

	protected StimulusDirectionLabel(IUmlStimulus stimulus,
									IUmlPresentationElement presentationElement) {
		super(stimulus, presentationElement);
	}

	protected void drawContent(AGraphics graphics) {
		graphics.setColor(getPresentationElement().getForegroundColor());
		IUmlAction action = ((IUmlStimulus)getModelElement()).getDispatchAction();
		// The return check comes first, so a return action is drawn dashed even when it is
		// asynchronous; a null action falls through to the filled arrow.
		if (action instanceof IUmlReturnAction) {
			drawDashedOpenArrow(graphics);
		}
		else if (action != null && action.isAsynchronous()) {
			drawOpenArrow(graphics);
		}
		else {
			drawFilledArrow(graphics);
		}
	}
	
	private void drawFilledArrow(AGraphics graphics) {
		// No pen is set yet, so the fill uses the colour set in drawContent; the stem pen is set
		// only afterwards.
		graphics.fill(new Polygon(xPointsHead, yPointsHead, 4));
		graphics.setPen(new AGraphicsPen(
				0, 3,
				getPresentationElement().getForegroundColor()));
		graphics.drawPolyline(xPointsStem, yPointsStem, 2);
	}

	private void drawOpenArrow(AGraphics graphics) {
		graphics.setPen(new AGraphicsPen(
				0, 3,
				getPresentationElement().getForegroundColor()));
		graphics.drawPolyline(xPointsHead, yPointsHead, 3);
		graphics.drawPolyline(xPointsStem, yPointsStem, 2);
	}

	private void drawDashedOpenArrow(AGraphics graphics) {
		graphics.setPen(new AGraphicsPen(
				0, 3,
				getPresentationElement().getForegroundColor()));
		graphics.drawPolyline(xPointsHead, yPointsHead, 3);
		// gestrichelter Schaft
		graphics.setPen(new AGraphicsPen(
				2, 3,
				getPresentationElement().getForegroundColor()));
		graphics.drawPolyline(xPointsStem, yPointsStem, 2);
	}

	/**
	 * Berechnet Position der Daten unter der Annahme das der Pfeil
	 * nach NORD zeigt.
	 */
	protected void calculateNorthAlignment() {
		// With size 42, (42 + 1) / 2 is 21 and (42 + 1) / 4 is 10 by integer division. The stem
		// therefore sits 21 pixels right of the left edge, and the head spans left + 10 to right -
		// 10, with its tip at the top and its base 21 pixels below.
		xPointsStem[0] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsStem[1] = xPointsStem[0];
		yPointsStem[0] = getSymbolBottom();
		yPointsStem[1] = getSymbolTop();

		xPointsHead[0] = getSymbolLeft() + (getSymbolSize() + 1) / 4;
		xPointsHead[1] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsHead[2] = getSymbolRight() - (getSymbolSize() + 1) / 4;
		xPointsHead[3] = xPointsHead[0];

		yPointsHead[0] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		yPointsHead[1] = getSymbolTop();
		yPointsHead[2] = yPointsHead[0];
		yPointsHead[3] = yPointsHead[0];
	}

	/**
	 * Berechnet Position der Daten unter der Annahme das der Pfeil
	 * nach OST zeigt.
	 */
	protected void calculateEastAlignment() {
		// The stem runs across the middle from left to right, and the tip sits at the right edge,
		// so the head fills the right half.
		xPointsStem[0] = getSymbolLeft();
		xPointsStem[1] = getSymbolRight();
		yPointsStem[0] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		yPointsStem[1] = yPointsStem[0];

		xPointsHead[0] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsHead[1] = getSymbolRight();
		xPointsHead[2] = xPointsHead[0];
		xPointsHead[3] = xPointsHead[0];

		yPointsHead[0] = getSymbolTop() + (getSymbolSize() + 1) / 4;
		yPointsHead[1] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		yPointsHead[2] = getSymbolBottom() - (getSymbolSize() + 1) / 4;
		yPointsHead[3] = yPointsHead[0];
	}

	/**
	 * Berechnet Position der Daten unter der Annahme das der Pfeil
	 * nach SUED zeigt.
	 */
	protected void calculateSouthAlignment() {
		xPointsStem[0] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsStem[1] = xPointsStem[0];
		yPointsStem[0] = getSymbolTop();
		yPointsStem[1] = getSymbolBottom();

		xPointsHead[0] = getSymbolRight() - (getSymbolSize() + 1) / 4;
		xPointsHead[1] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsHead[2] = getSymbolLeft() + (getSymbolSize() + 1) / 4;
		xPointsHead[3] = xPointsHead[0];

		// This mirrors the north case: the tip is at the bottom and the base lies (size + 1) / 2
		// above it.
		yPointsHead[0] = getSymbolBottom() - (getSymbolSize() + 1) / 2;
		yPointsHead[1] = getSymbolBottom();
		yPointsHead[2] = yPointsHead[0];
		yPointsHead[3] = yPointsHead[0];
	}

	/**
	 * Berechnet Position der Daten unter der Annahme das der Pfeil
	 * nach WEST zeigt.
	 */
	protected void calculateWestAlignment() {
		// The stem starts at the right edge and ends at the left, where the tip sits, so the head
		// fills the left half.
		xPointsStem[0] = getSymbolRight();
		xPointsStem[1] = getSymbolLeft();
		yPointsStem[0] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		yPointsStem[1] = yPointsStem[0];

		xPointsHead[0] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsHead[1] = getSymbolLeft();
		xPointsHead[2] = xPointsHead[0];
		xPointsHead[3] = xPointsHead[0];

		yPointsHead[0] = getSymbolBottom() - (getSymbolSize() + 1) / 4;
		yPointsHead[1] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		yPointsHead[2] = getSymbolTop() + (getSymbolSize() + 1) / 4;
		yPointsHead[3] = yPointsHead[0];
	}

	protected int getPreferedSymbolSize() {
		return DEFAULT_SYMBOL_SIZE;
	}
}
