/*
 * Carries an edge together with the array of points meant to become its new route. Both references
 * are fixed in the constructor and are not checked for null, and the getters return the stored
 * references.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

import java.awt.Point;

/**
 * The data required for setting the points of an edge.
 */
public class SetEdgePointsData {

    private final IUmlEdgePresentationElement edge;
    private final Point[] newEdgePoints;

    public SetEdgePointsData(IUmlEdgePresentationElement edge, Point[] newEdgePoints) {
        this.edge = edge;
        this.newEdgePoints = newEdgePoints;
    }

    public final IUmlEdgePresentationElement getEdge() {
        return edge;
    }

    public final Point[] getNewEdgePoints() {
        return newEdgePoints;
    }
}
