package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EndPointChangeability;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

/**
 * Extension handler for moving edge ends. Its copy builds an edge that the caller still has to
 * insert into the model.
 */
public interface IEdgeReconnectionHandler extends IExtensionComponentHandler {

    /**
     * Equals the simple name of this interface.
     */
    static final String NAME = "IEdgeReconnectionHandler";

    /**
     * The minimal distance for examining the bend points during the reconnect
     */
    int getMinimalDistance();

    /**
     * Decides per edge which of its end points may be changed.
     */
    EndPointChangeability getEndPointChangeability(EdgePresentation aEdgePresentation);

    /**
     * This method returns a new Presentation and its connected Objects, based on the given one
     * The Edge presentation itself is not inserted into the model
     *
     * @return The copied edge presentation
     * @throws PlaceEdgeException if the edge cannot be created
     */
    EdgePresentation copy(EdgePresentation pSourcePresentation, IEdgeMetaInfo pEdgeType, Presentation pSourceNodePresentation, Presentation pTargetNodePresentation,
            Point[] pPolyLine) throws PlaceEdgeException;
}
