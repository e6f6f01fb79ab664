package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Point;

/**
 * Interface calculates the anchorpoints for an edge.
 */
public interface IEdgeAnchorPointHandler 
    extends IDesignerPresentationHandler
{
    /**
     * The change of the anchorpoint.
     *
     * @param anEdgePresentation my new edge presentation
     * @param isTailHead <code>true</code> if change to source point, otherwise
     * <code>false</code>
     * @param aStartPoints start points
     * @param anEndPoints end points
     * @return the new anchorpoint
     */
    Point calculateNewAnchorPoint(EdgePresentation anEdgePresentation, boolean isTailHead, Point[] aStartPoints,
                                  Point[] anEndPoints);
}
