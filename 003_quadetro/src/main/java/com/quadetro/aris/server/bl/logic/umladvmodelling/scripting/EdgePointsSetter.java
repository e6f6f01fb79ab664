/*
 * Applies requested inflexion points to edges and then recomputes the points of edges attached to
 * them, because an edge can use another edge as its source or target. run first records every
 * requested edge in allEdges. It then sets each request's points, unless that edge hangs off
 * another requested edge, directly or through a chain. Setting points moves user-placed labels
 * proportionally and cascades to the edge's incoming and outgoing edges. handledEdges lets each
 * edge be set at most once, which also stops cyclic cascades. Neither set is ever cleared, so each
 * instance serves a single run.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.LayoutUtilities;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EdgePointsSetter {

    private final UmlDiagramImpl diagram;
    private final List<SetEdgePointsData> wantedPoints;
    private final Set<IUmlEdgePresentationElement> allEdges;
    /**
     * Edges whose points were already set in this run. Later requests or cascades that reach them
     * are ignored.
     */
    private final HashSet<IUmlEdgePresentationElement> handledEdges;

    public EdgePointsSetter(UmlDiagramImpl diagram, List<SetEdgePointsData> wantedPoints) {
        this.diagram = diagram;
        this.wantedPoints = wantedPoints;
        allEdges = new HashSet<IUmlEdgePresentationElement>();
        handledEdges = new HashSet<IUmlEdgePresentationElement>();
    }

    /**
     * The wanted points are set and the points of all dependent edges are recalculated.
     * 
     * @throws UmlScriptingException
     */
    public void run() throws UmlScriptingException {

        // allEdges must be complete before any points are set, because isMovedBySourceOrTarget
        // checks it for every request.
        setAllEdges();

        calcNewEdgePoints();
    }

    private void calcNewEdgePoints() {

        for (SetEdgePointsData setPointsData : wantedPoints) {
            setNewEdgePointsOfOuterEdges(setPointsData);
        }
    }

    /**
     * Sets the new edge points for edges which are not moved by edges. The other moved edges are calculated by their
     * source/target-edge.
     * 
     * @param setPointsData
     */
    private void setNewEdgePointsOfOuterEdges(SetEdgePointsData setPointsData) {

        IUmlEdgePresentationElement edge = setPointsData.getEdge();

        // Example: edge B has edge A as its source, and both are requested. B's requested points
        // are dropped, and B gets points computed from the cascade off A.
        if (isMovedBySourceOrTarget(edge)) {
            return;
        }

        setEdgePoints(edge, setPointsData.getNewEdgePoints());
    }

    private void setEdgePoints(IUmlEdgePresentationElement edge, Point[] newEdgePoints) {

        // This once-only guard makes the first assignment win and ends recursion when dependent
        // edges form a loop.
        if (handledEdges.contains(edge)) {
            return;
        }

        // The old bounds are captured before the change so labels can be scaled from old to new.
        Rectangle oldBounds = edge.getBoundingRect();

        edge.setInflexionPoints(Arrays.asList(newEdgePoints).iterator());

        moveMoveableLabels(edge, oldBounds);

        // The edge is marked before cascading, so a dependent edge that leads back here stops at
        // the guard.
        handledEdges.add(edge);

        calcPointsOfDependendEdges(edge);

    }

    private void moveMoveableLabels(IUmlEdgePresentationElement edge, Rectangle oldBounds) {

        Rectangle newBounds = edge.getBoundingRect();

        for (IUmlMoveableLabel label : edge.getMoveableLabels()) {
            // Labels that are not user-defined are left alone; only user-placed ones are moved
            // proportionally.
            if (label.isLocationUserDefined()) {
                Point newLoc = GeometryHelper.movePointProportional(label.getLocation(), oldBounds,
                        newBounds);
                label.setUserDefinedLocation(newLoc);
            }
        }
    }

    private void calcPointsOfDependendEdges(IUmlEdgePresentationElement edge) {

        Iterator<IUmlEdgePresentationElement> incomingEdges = edge.getIncomingEdgePresentationElements();
        while (incomingEdges.hasNext()) {
            calcNewEdgePoints(incomingEdges.next());
        }

        Iterator<IUmlEdgePresentationElement> outgoingEdges = edge.getOutgoingEdgePresentationElements();
        while (outgoingEdges.hasNext()) {
            calcNewEdgePoints(outgoingEdges.next());
        }
    }

    private void calcNewEdgePoints(IUmlEdgePresentationElement edge) {

        IUmlPresentationElement from = edge.getSourcePresentationElement();
        IUmlPresentationElement to = edge.getTargetPresentationElement();

        // Dependent edges never use requested points. Their route is computed from their current
        // source and target.
        setEdgePoints(edge, LayoutUtilities.calcEdgePoints(from, to));
    }

    /**
     * Walks the chain of edge endpoints recursively. It returns true if any edge further along the
     * source or target chain is itself a requested edge.
     */
    private boolean isMovedBySourceOrTarget(IUmlEdgePresentationElement edge) {

        IUmlPresentationElement source = edge.getSourcePresentationElement();
        if (source instanceof IUmlEdgePresentationElement) {
            if (allEdges.contains(source)) {
                return true;
            }
            if (isMovedBySourceOrTarget((IUmlEdgePresentationElement) source)) {
                return true;
            }
        }

        IUmlPresentationElement target = edge.getTargetPresentationElement();
        if (target instanceof IUmlEdgePresentationElement) {
            if (allEdges.contains(target)) {
                return true;
            }
            if (isMovedBySourceOrTarget((IUmlEdgePresentationElement) target)) {
                return true;
            }
        }

        return false;
    }

    private void setAllEdges() {

        for (SetEdgePointsData setEdgesData : wantedPoints) {
            allEdges.add(setEdgesData.getEdge());
        }
    }

}
