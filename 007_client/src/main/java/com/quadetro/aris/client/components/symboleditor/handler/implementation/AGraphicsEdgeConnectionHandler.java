/*
 * Handles edge connections for symbol-editor primitives by ruling edges out. The connection checks
 * answer false or NONE, the edge type query returns the shared empty array, and anchor lookups
 * hand back the caller's point unchanged. Only isAtLeastOneVisibleEdgeTypePossible builds on
 * another method: it calls the edge type query, which yields no entries here.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

public class AGraphicsEdgeConnectionHandler
        implements
        INodeConnectorHandler,
        IEdgeConnectorHandler {

    //////////////////////////////////////////////////////////////////////////////
    // constructor

    public AGraphicsEdgeConnectionHandler() {
        super();
    }

    //////////////////////////////////////////////////////////////////////////////
    // INodeConnectorHandler

    @Override
    public final boolean canConnectPresentations(
            Presentation sourcePresentation,
            Point sourcePt,
            Point targetPt) {
        // The method is final and returns a constant false, so subclasses cannot enable
        // node-to-node connections.
        return false;
    }

    @Override
    public final IEdgeMetaInfo[] getAllPossibleEdgeTypes(
            Presentation sourcePresentation,
            Point sourcePt,
            Point targetPt) {
        // Returns null, whereas the IElementMetaInfo overload below returns an empty array.
        return null;
    }

    //////////////////////////////////////////////////////////////////////////////
    // IEdgeConnectorHandler

    @Override
    public IEdgeMetaInfo[] getAllPossibleEdgeTypes(
            final IElementMetaInfo source,
            final boolean sourceIsDockingEdge,
            final Boolean includeNoneVisibleEdgeTypes) {
        // All arguments are ignored, including includeNoneVisibleEdgeTypes. The method is not
        // final, so a subclass could offer edge types.
        return DefaultValues.NO_EDGE_METAINFOS;
    }

    @Override
    public boolean isAtLeastOneVisibleEdgeTypePossible(
            IElementMetaInfo source,
            boolean sourceIsDockingEdge) {
        // Passes Boolean.FALSE to leave out invisible types. The empty array has length 0, so the
        // answer is false unless a subclass overrides the query.
        return getAllPossibleEdgeTypes(
                source, sourceIsDockingEdge, Boolean.FALSE).length > 0;
    }

    @Override
    public Point findNearestAnchorPoint(
            final IEdgeMetaInfo edgeMetaInfo,
            final Point[] p,
            final Point nearestPoint,
            final Shape shape,
            final boolean fDockingEdge,
            final boolean movePoint) {
        // The nearest point is returned as given, with no snapping to the shape; a null argument
        // comes back as null.
        return nearestPoint;
    }

    @Override
    public Point findNearestAnchorPoint(
            final IEdgeMetaInfo edgeMetaInfo,
            final Point[] p,
            final Point nearestPoint,
            final Point[] nodeLinePoints,
            final boolean fDockingEdge,
            final boolean movePoint) {
        // The polyline variant uses the same pass-through and ignores the node line points.
        return nearestPoint;
    }

    @Override
    public final boolean canStartEdgeHere(
            final IEdgeMetaInfo edgeMetaInfo,
            final Point anchorPoint,
            final int nodeNr,
            final DesignerPane designerPane) {
        // The method is final and returns false, so no edge can start on any node at any anchor.
        return false;
    }

    @Override
    public final EdgeConnectHitHandle canGlueEdgeHere(
            final IEdgeMetaInfo edgeMetaInfo,
            final boolean fFirstHandle,
            final Point p,
            final Presentation presentation) {
        // NONE reports that no handle is available to glue the edge onto.
        return EdgeConnectHitHandle.NONE;
    }

    @Override
    public Presentation getPresentationForEdge(Presentation presentation, Point clickPoint) {
        // The clicked presentation itself is used for the edge; the click point is ignored.
        return presentation;
    }
}
