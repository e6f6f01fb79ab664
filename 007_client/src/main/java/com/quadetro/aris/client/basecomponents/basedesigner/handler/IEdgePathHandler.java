package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.Point;

/**
 * Interface to handle an edge path
 */
public interface IEdgePathHandler 
    extends IDesignerPresentationHandler
{
    /**
     * Calculate a new edge path.
     *
     * @param anIsOrthogonal <code>true</code> = create orthogonal edge
     * @param aStartPoint start point
     * @param anEndPoint end point
     * @return the new point path
     */
    Point[] calculateNewEdgePath(boolean anIsOrthogonal, Point aStartPoint, Point anEndPoint);

    /**
     * Calculate the optimal points for an edge path.
     *
     * @param aList_of_points the list of edge points
     * @param checkHitAxis <code>true</code> =
     * optimizing uses hit axis, otherwise <code>false</code>
     * @return the optimal edges path
     */
    Point[] optimizeEdgePath(Point[] aList_of_points, boolean checkHitAxis);

    /**
     * Calculate the new points for an edge after edit the start point.
     *
     * @param aList_of_points the list of edge points
     * @param newPoint  the new point
     * @param aIsOrthogonal <code>true</code> = is the old edge orthogonal
     * @return points for the edge after changing the start point
     */
    Point[] editSourcePoint(Point[] aList_of_points, Point newPoint, boolean aIsOrthogonal);

    /**
     * Calculate the new points for an edge after edit the end point.
     *
     * @param aList_of_points the list of edge points
     * @param newPoint  the new point
     * @param aIsOrthogonal <code>true</code> = is the old edge orthogonal
     * @return points for the edge after changing the target point
     */
    Point[] editTargetPoint(Point[] aList_of_points, Point newPoint, boolean aIsOrthogonal);

    /**
     * Calculate the new points for an edge after edit a middle point.
     *
     * @param aList_of_points the list of edge points
     * @param aIndexOfModifierPoint  the index of the modify point
     * @param newPoint  the new point
     * @param aIndexOfHandleForModifiedPoint  the index of the modified point
     * @param aIsOrthogonal <code>true</code> = is the old edge orthogonal
     * @return points for the edge after changing the point
     */
    Point[] editMiddlePoint(
        Point[] aList_of_points, int aIndexOfModifierPoint, 
        Point newPoint, int aIndexOfHandleForModifiedPoint, 
        boolean aIsOrthogonal);
}
