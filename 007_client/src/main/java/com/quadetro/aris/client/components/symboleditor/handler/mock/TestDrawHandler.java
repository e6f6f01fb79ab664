package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * ATMOCK-Test:
 * 
 * Use this Handler to test, whether handler has been called by methods for a command.
 * 
 * Note! Don't implement this handler yourself. Instead instantiate this class and pass it to mock-environment. Then use the "xxxCalled"-flags to test.
 */

public class TestDrawHandler implements IDrawHandler {

	public boolean bDrawCalled = false;
	public boolean drawAdditionalElementsCalled = false;
	public boolean bDrawOverviewCalled = false;
	public boolean bgetDrawingRectCalled = false;

	// use this variables to control return values
	public Rectangle drawingRect = new Rectangle();

	/**
	 * These hold the options from the latest draw and drawOverview calls. drawAdditionalElements
	 * records only its flag.
	 */
	public IDrawOptions drawMethodDrawOptions = null;
	public IDrawOptions drawOverviewMethodDrawOptions = null;

	public void draw(AGraphics canvas, IDrawOptions drawOptions) {
		bDrawCalled = true;
		drawMethodDrawOptions = drawOptions;
	}

	public void drawAdditionalElements(AGraphics canvas, IDrawOptions drawOptions) {
		drawAdditionalElementsCalled = true;
	}

	public void drawOverview(AGraphics canvas, IDrawOptions drawOptions) {
		bDrawOverviewCalled = true;
		drawOverviewMethodDrawOptions = drawOptions;
	}

	public Rectangle getDrawingRect(IDrawOptions drawOptions) {
		bgetDrawingRectCalled = true;
		// The same Rectangle instance is returned each time, so a caller that mutates it changes
		// later results.
		return drawingRect;
	}

	public void setDrawingRect(int x, int y, int w, int h) {
		// This replaces the rectangle instead of mutating it, so rectangles returned earlier keep
		// their old values.
		drawingRect = new Rectangle(x, y, w, h);
	}
}
