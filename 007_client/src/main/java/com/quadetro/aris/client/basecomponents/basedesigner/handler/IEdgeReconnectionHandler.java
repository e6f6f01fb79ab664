package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EndPointChangeability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

/**
 * Interface for defining where it is possible to move the source or target nodes
 * of an edge to another one.
 *
 * Service name: {@value #NAME}
 *
 */
public interface IEdgeReconnectionHandler 
    extends IExtensionComponentHandler
{
    /**
     * Service name
     */
    static final String NAME = "IEdgeReconnectionHandler";

    /**
     * How near can to edge endpoints placed together?
     *
     * @return the minimal distance between to edge end points
     */
    int getMinimalDistance();

    /**
     * Get the source- and/or the end point is changeable.
     *
     * @param anEdge the edge
     * @return the source- and/or the end point is changeable.
     */
    EndPointChangeability getEndPointChangeability(EdgePresentation anEdge);

    /**
     * When reconnecting an edge it might needed that another knows about it.
     *
     * For example when the surrounding lane handles the edge of it's embeddings.
     *
     * @param anOldEdge the old edge
     * @param anEdgeMetaInfo the edge type
     * @param aNewSource the new source
     * @param aNewTarget the new target
     * @param someSegmentBreakPoints extra points to be integrated in the new edge
     * @return the new edge
     * @throws PlaceEdgeException if the new edge cannot be placed
     */
    EdgePresentation copy(
        EdgePresentation anOldEdge, 
        IEdgeMetaInfo anEdgeMetaInfo, 
        Presentation aNewSource, 
        Presentation aNewTarget, 
        Point[] someSegmentBreakPoints) throws PlaceEdgeException;

    /**
     * After delete another element might need to be notified
     *
     * For example, when the surrounding (lane or maybe the document) handles the edge.
     *
     * @param anEdge the edge
     */
    void edgeDeleted(EdgePresentation anEdge);

    /**
     * Can the edge delete?
     *
     * @param anEdge the edge to delete
     * @return <code>true</code>, if an edge with the dependency could be deleted
     */
    boolean canDelete(EdgePresentation anEdge);
}
