package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;

import java.awt.Point;

/**
 * Interface handler operations persistent data of an edge.
 */
public interface IEdgeHandler 
    extends IDesignerPresentationHandler
{
    /**
     * Get the coordinates of an edge.
     * @return array of coordinates of an edge.
     */
    Point[] getEdgePoints();

    /**
     * Set the coordinates points of an edge.
     *
     * @param aValue the new points which have to be set
     * @return object that can be used to undo the set operation.
     */
    IHandlerUndoData setEdgePoints(Point[] aValue);

    /**
     * Undo edge point's set operation {@link #setEdgePoints}.
     * @param anIHandlerUndoData object stored by edge point's set operation.
     */
    void undoSetEdgePoints(IHandlerUndoData anIHandlerUndoData);

    /**
     * Is the edge orthogonal
     *
     * @return  <code> true</code>  if the edge is orthogonal, other false
     */
    boolean isOrthogonal();

    /**
     * Set whether an edge should be orthogonal.
     *
     * @param isQuader <code> true</code>  if the  edge should be orthogonal, other false
     */
    void setIsOrthogonal(boolean isQuader);
    
    /**
     * Here you can make a specific implementation of the edge tracker
     * @return new edgeTracker
     */
    IEdgeTracker createTracker();
}
