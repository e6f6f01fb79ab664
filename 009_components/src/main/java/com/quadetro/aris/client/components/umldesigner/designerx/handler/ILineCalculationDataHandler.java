/*
 * Per-presentation hooks for orthogonal line calculation; OrthogonalLinePointsDataHandler asks
 * them first and uses base behavior without one.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;

import java.awt.Point;
import java.awt.Rectangle;

public interface ILineCalculationDataHandler {

    /**
     * Sentinel returned by getMinDistanceToEdges to request the default distance.
     */
    int MINDISTANCETOEDGES_USE_DEFAULT = -1;

    Rectangle getConnectingRect(Point pointInside, boolean ignoreDecoratedSubnodes);

    int getMinDistanceToEdges(IEdgeMetaInfo edgeInfo);

}
