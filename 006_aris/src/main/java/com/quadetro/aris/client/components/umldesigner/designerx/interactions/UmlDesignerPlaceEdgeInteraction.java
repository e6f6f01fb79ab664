package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceEdgeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

/**
 * Places edges with the framework's easy edge drawing, but without floating anchor points.
 */
public class UmlDesignerPlaceEdgeInteraction extends DefaultPlaceEdgeInteraction
{
    @Override
    protected boolean isEasyEdgeDrawingModeEnabled()
    {
        // use the Easy Edge Drawing mode of the Designer framework
        return true;
    }

    @Override
    protected boolean isEasyEdgeDrawingWithFloatingAnchorPoint( Presentation sourcePres, Point anchor )
    {
        // no floating anchor points
        return false;
    }

}
