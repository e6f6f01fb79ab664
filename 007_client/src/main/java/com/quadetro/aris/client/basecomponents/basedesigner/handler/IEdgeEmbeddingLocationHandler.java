package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;

import java.awt.Point;

/**
 * Handler for getting the locations of the edge points of an edge on base elements. An Edge has embedded the edge
 * points, which are presented by {@link #calculateEmbeddedLocations}.
 */
public interface IEdgeEmbeddingLocationHandler 
    extends IEmbeddingLocationHandler
{
    /**
     * It returns the edge point locations on base-elements.
     *
     * @param aPoints list of points
     * @param someOptions location options
     * @return the edge point locations on base-elements
     */
    ILocationParameter[] calculateEmbeddedLocations(Point[] aPoints, IEmbeddedLocationsOptions someOptions);
}
