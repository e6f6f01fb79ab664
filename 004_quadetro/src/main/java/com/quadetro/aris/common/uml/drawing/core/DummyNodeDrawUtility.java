/*
 * Draws a node as a plain rectangle over its bounds, filled with the element's background brush
 * and then outlined.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class DummyNodeDrawUtility extends NodeDrawUtility {

	public DummyNodeDrawUtility(IUmlNodePresentationElement presElem) {
		super(presElem);
	}

	@Override
	protected void drawInternal(AGraphics g, Color clr) {
		Rectangle rect = getBounds();

		g.setBrush(getNodePresentationElement().getBackgroundBrush());
		g.fill(rect);
		// The outline pen uses the element's line thickness and the colour passed in. It is drawn
		// after the fill so the fill does not cover it.
		g.setPen(new AGraphicsPen(0, getNodePresentationElement()
				.getLineThickness(), clr));
		g.draw(rect);
	}

	@Override
	protected void recalculateLayoutImpl(AGraphics g) {
	}

	/**
	 * The preferred size is a copy of the current bounds size, so the node keeps its present size.
	 */
	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics g) {
		return new Dimension(getBounds().getSize());
	}

}
