/*
 * Stands in for IDrawHandler, flagging which drawing methods ran and keeping the options passed to
 * draw and drawOverview so tests can inspect them. getDrawingRect returns a rectangle the test
 * presets through setDrawingRect or the public field.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * A "fake" implementation of the <code>IDrawHandler</code> interface used for testing.
 */
public class TestDrawHandler implements IDrawHandler {
    public boolean bDrawCalled = false;
    public boolean drawAdditionalElementsCalled = false;
    public boolean bDrawOverviewCalled = false;
    public boolean bgetDrawingRectCalled = false;
    /**
     * Defaults to a zero-sized rectangle at the origin.
     */
    public Rectangle drawingRect = new Rectangle();
    public IDrawOptions drawMethodDrawOptions = null;
    public IDrawOptions drawOverviewMethodDrawOptions = null;

    public @Override void draw(AGraphics aGraphics, IDrawOptions drawOptions) {
        bDrawCalled = true;
        drawMethodDrawOptions = drawOptions;
    }

    /**
     * The options are not kept here, unlike in draw and drawOverview.
     */
    public @Override void drawAdditionalElements(AGraphics aGraphics, IDrawOptions drawOptions) {
        drawAdditionalElementsCalled = true;
    }

    public @Override void drawOverview(AGraphics aGraphics, IDrawOptions
        drawOverviewOptions) {
        bDrawOverviewCalled = true;
        drawOverviewMethodDrawOptions = drawOverviewOptions;
    }

    public @Override Rectangle getDrawingRect(IDrawOptions rectangleOptions) {
        bgetDrawingRectCalled = true;
        // Returns the same instance on every call, so a caller that changes it alters later
        // results; rectangleOptions is ignored.
        return drawingRect;
    }
 
    public void setDrawingRect(int x, int y, int width, int height)
    {
        // Replaces the instance instead of changing it, so a Rectangle obtained earlier keeps its
        // old values.
        drawingRect = new Rectangle(x, y, width, height);
    }

}
