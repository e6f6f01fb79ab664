package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * An <i>object</i> displayed on a designer documement (particularly an instance of {@link Presentation})
 * is drawn by itself ("every object know its display").
 * This interface provides methods used to let the calling object draw itself.
 */
public interface IDrawHandler 
    extends IDesignerPresentationHandler
{
    /**
     * Draws the calling object in the designer pane to screen.
     * @param aGraph graphics object.
     * @param anIDrawOptions object providing methods needed to perform drawing.
     */
    void draw(AGraphics aGraph, IDrawOptions anIDrawOptions);

    /**
     * Draws additional elements of the calling object in the designer pane to screen.
     *
     * @param aGraph graphics object.
     * @param anIDrawOptions object providing methods needed to perform drawing.
     */
    void drawAdditionalElements(AGraphics aGraph, IDrawOptions anIDrawOptions);

    /**
     * Draws an overview image for the calling object.
     * @param aGraph graphics object.
     * @param anIDrawOptions object providing methods needed to perform drawing.
     */
    void drawOverview(AGraphics aGraph, IDrawOptions anIDrawOptions);

    /**
     * Gets the size and the position of the calling object.
     *
     * @param anIDrawOptions draw options.
     * @return the bounds of the calling object.
     */
    Rectangle getDrawingRect(IDrawOptions anIDrawOptions);
}
