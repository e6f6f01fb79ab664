package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;

import java.awt.Point;

/**
 * Interface for an edge handler which tests where it is possible to connect.
 */
public interface IEdgeConnectorHandler 
    extends IConnectorHandler
{
    /**
     * Calculate the nearest anchor point.
     *
     * @param aEdgeMetaInfo       the edge type
     * @param aPoints      the list of points
     * @param aCurrentPoint  the current point
     * @param aListOfObstaclePoints  the list of obstacle points
     * @param aIsSource         <code>true</code> the new point is a source point,
     * otherwise <code>false</code>
     * @param iSourcePoint  the source point
     * @return the nearest new anchor point
     */
    Point findNearestAnchorPoint(IEdgeMetaInfo aEdgeMetaInfo, Point[] aPoints, Point aCurrentPoint,
                                 Point[] aListOfObstaclePoints, boolean aIsSource, boolean iSourcePoint);
}
