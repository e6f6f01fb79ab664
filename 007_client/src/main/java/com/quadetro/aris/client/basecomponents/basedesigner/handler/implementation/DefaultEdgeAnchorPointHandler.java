package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;

/**
 * Default implementation of the {@link IEdgeAnchorPointHandler} interface. The calculated AnckerPoint is always proportional to
 * the old bounds.
 * @see EdgePresentation
 */
public class DefaultEdgeAnchorPointHandler implements IEdgeAnchorPointHandler
{
    private final EdgePresentation m_edge;

    /**
     * Constructor.
     * @param edge Reference to edge Presentation.
     * @see EdgePresentation
     */
    public DefaultEdgeAnchorPointHandler( EdgePresentation edge)
    {
        ADebug.Assert(edge != null,"Parameter \"edge\" darf nicht null sein!");
        m_edge = edge;
    }

    /**
     * @see IEdgeAnchorPointHandler
     */
    public Point calculateNewAnchorPoint(EdgePresentation presentation, boolean isStart, Point[] oldPoints, Point[] newPoints)
    {
        // The anchor is read from the edge passed in, not from m_edge.
        Point anchorPoint = presentation.getAnchorPoint(isStart);

        if (anchorPoint == null)
        {
            // Without an anchor there is nothing to move, so the result is null.
            return null; // should not happen if callee is sure the anchorpoint was set
        }
        
        //modify anchorPoint to keep its relative position within the bounds of the points
        Point newAnchorPoint = GeometryHelper.movePointProportional( anchorPoint, GeometryHelper.getBoundingRect(oldPoints), GeometryHelper.getBoundingRect(newPoints) );
        // The anchor keeps its relative place in the bounding box. If the old box spans x 0..100
        // and the new one 0..200, an anchor at x 25 moves to x 50.
        return newAnchorPoint;     
    }


    protected final EdgePresentation getEdgePresentation()
    {
        return m_edge;
    }

}
