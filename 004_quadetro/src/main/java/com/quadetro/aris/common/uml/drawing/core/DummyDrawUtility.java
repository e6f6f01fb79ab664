/*
 * Placeholder drawing utility with an empty drawing rectangle that does no layout, draws nothing
 * and has no assignment symbol area.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * DrawUtility used as default implementation.
 * 
 */
public class DummyDrawUtility extends BaseDrawUtility {

	public DummyDrawUtility(IUmlPresentationElement presElement) {
		super(presElement);
	}

	@Override
	protected Rectangle getDrawingRectInternal() {
		return new Rectangle();
	}

	@Override
	public void recalculateLayout(AGraphics g) {

	}

	@Override
	protected void drawInternal(AGraphics g) {

	}

	/**
	 * Returning null here means the element has no assignment symbol area.
	 */
	@Override
	public Rectangle getAssigmentSymbolRect() {
		return null;
	}

}
