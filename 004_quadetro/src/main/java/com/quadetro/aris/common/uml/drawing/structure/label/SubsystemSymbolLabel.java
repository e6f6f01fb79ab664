/*
 * Draws a small fork-shaped glyph inside a symbol label. recalculateLabelLayout derives two point
 * sets from the symbol bounds and stores them in the fields, and drawContent strokes them with the
 * presentation element's foreground color. Layout must run before drawing: drawContent only reads
 * the arrays, and before any layout every point is 0.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public class SubsystemSymbolLabel extends SymbolLabel
{
	/**
	 * Two points of the vertical handle stroke, running from the symbol top down to its middle.
	 */
	private int[] xPointsForkHandle = new int[2];
	private int[] yPointsForkHandle = new int[2];
	/**
	 * Four points of the U-shaped prong stroke, in the order bottom left, middle left, middle
	 * right, bottom right.
	 */
	private int[] xPointsProng = new int[4];
	private int[] yPointsProng = new int[4];

	/**
	 * Constructor
	 * @param modelInterface  model element
	 * @param presentationElement presentation element
	 */
	public SubsystemSymbolLabel(IUmlModelElement modelInterface, IUmlPresentationElement presentationElement)
	{
		super(modelInterface, presentationElement);
	}

	protected final void drawContent(AGraphics g)
	{
		AGraphicsPen pen = new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor());
		g.setPen(pen);
		g.drawPolyline(xPointsForkHandle, yPointsForkHandle, 2);
		g.drawPolyline(xPointsProng, yPointsProng, 4);
	}

	protected void recalculateLabelLayout(AGraphics agraphics)
	{
		// (size + 1) / 2 rounds half the size up. For left 10, top 20 and size 15, the handle sits
		// at x 18 and runs from y 20 to y 28.
		xPointsForkHandle[0] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
		xPointsForkHandle[1] = xPointsForkHandle[0];
		yPointsForkHandle[0] = getSymbolTop();
		yPointsForkHandle[1] = getSymbolTop() + (getSymbolSize() + 1) / 2;
		xPointsProng[0] = getSymbolLeft();
		xPointsProng[1] = getSymbolLeft();
		xPointsProng[2] = getSymbolRight();
		xPointsProng[3] = getSymbolRight();
		yPointsProng[0] = getSymbolBottom();
		// The prong's horizontal bar reuses the handle's lower y, so the two strokes meet at the
		// middle.
		yPointsProng[1] = yPointsForkHandle[1];
		yPointsProng[2] = yPointsForkHandle[1];
		yPointsProng[3] = getSymbolBottom();
	}
}
