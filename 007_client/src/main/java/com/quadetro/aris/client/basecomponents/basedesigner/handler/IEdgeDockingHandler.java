/*
 * Declares a pane-level handler that supplies integer docking distances: one for a given edge, and
 * an outer and an inner distance for a given node, each queried per presentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

/**
 * Interface to get edge docking distances.
 */
public interface IEdgeDockingHandler extends IDesignerPaneHandler {
    int getEdgeDistance(EdgePresentation anEdgePresentation);

    int getNodeOuterDistance(NodePresentation aNodePresentation);

    int getNodeInnerDistance(NodePresentation aNodePresentation);
}
