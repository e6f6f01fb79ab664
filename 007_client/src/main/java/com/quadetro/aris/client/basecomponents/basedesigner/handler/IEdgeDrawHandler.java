package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;

/**
 * Interface to draw an edge.
 */
public interface IEdgeDrawHandler 
    extends IDesignerPresentationHandler
{
    /**
     * The graphics pen.
     *
     * @return the pen
     */
    AGraphicsPen getGraphicsPen();

    /**
     * Draw a preview of the edge.
     *
     * @param aGraphics   new graphics
     * @param aCurrentPointsList the list of current points
     * @param aDrawProperties the draw properties
     */
    void drawPreview(AGraphics aGraphics, Point[] aCurrentPointsList, IDrawOptions aDrawProperties);
}
