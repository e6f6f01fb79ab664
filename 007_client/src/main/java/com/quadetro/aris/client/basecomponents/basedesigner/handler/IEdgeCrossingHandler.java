package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * Interface for avoiding crossing of edge with nodes. It is registered as extension component handler
 */
public interface IEdgeCrossingHandler 
    extends IExtensionComponentHandler
{
    /**
     * Service name
     */
    String NAME = "IEdgeCrossingHandler";

    /**
     * Calculate the points for the edge without crossing other presentations.
     * @param anEdgePresentation edge, which points have to beadapted.
     * @param srcShape the shape of the soruce node, this might be different to the shape of the actual source node if it is within a composite presentation 
     * @param tgtShape the shape of the target node, this might be different to the shape of the actual target node if it is within a composite presentation
     * @param aShape the shape of the presentation of the source composite presentation
     * @param anotherShape the shape of the presentation of the target composite presentation
     * @param list_of_old_points the current points of the edge
     * @param listOfShapePoints shape focal points
     * @return edge points avoiding crossing of other presentations
     */
    Point[] avoidCrossing(EdgePresentation anEdgePresentation, 
        Shape srcShape, Shape tgtShape, Shape aShape, Shape anotherShape, 
        Point[] list_of_old_points, Point[] listOfShapePoints);
}
