/*
 * Connector handler for diagrams that have no edges, answering every query so that no edge can be
 * started, connected or glued. canConnectPresentations and canStartEdgeHere return false,
 * canGlueEdgeHere returns EdgeConnectHitHandle.NONE, and the element-based edge type query returns
 * the NO_EDGE_METAINFOS constant. The anchor lookups return their input point unchanged, and
 * getPresentationForEdge returns the edge it was given.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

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

/**
 * For diagrams without edges
 */
public final class NoEdgesEdgeConnectorHandler implements INodeConnectorHandler, IEdgeConnectorHandler {

    /*
    * INodeConnectorHandler
    */

    @Override
    public final boolean canConnectPresentations(Presentation source, Point sourceGluePoint, Point targetGluePoint) {
        return false;
    }

    public IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo elementMetaInfo, boolean target, Boolean querySource)  {
        // The result does not depend on the element, the direction or the source flag.
        return DefaultValues.NO_EDGE_METAINFOS;
    }
    
    
    /**
     * The answer depends only on the length of the shared constant; forward is passed as the
     * target flag, and querySource is passed as false.
     */
    public boolean isAtLeastOneVisibleEdgeTypePossible(IElementMetaInfo elementInfo, boolean forward) {
        final IEdgeMetaInfo[] edgeMetaInfos = getAllPossibleEdgeTypes(elementInfo, forward, false);

        // Sind eventuell dabei Kanten?
        return (edgeMetaInfos.length>0);
    }


    public final IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation source, Point sourceGluePoint, Point targetGluePoint) {
        // Sollte nicht relevant sein, da canConnectPresentations immer false liefert (s.o.)
        return null;
    }

    /**
     * No mapping takes place: the edge itself is returned, and refPoint is ignored.
     */
    public Presentation getPresentationForEdge(Presentation edge, Point refPoint) {
        return edge;
    }

    public Point findNearestAnchorPoint(IEdgeMetaInfo metaInfo, Point[] possibleEdgeMetaInfos, Point gluePoint, Shape targetShape, boolean isAutomatic,  boolean isGlueEdge) {
        // No snapping takes place: the glue point comes back as given, and the meta info and
        // target shape are ignored.
        return gluePoint;
    }

    public Point findNearestAnchorPoint(final IEdgeMetaInfo metaInfo, final Point[] possibleEdgeMetaInfos, final Point pointInside, final Point[] allAnchorPoints,  boolean isAutomatic,  boolean isGlueEdge) {
        // This overload also returns its reference point unchanged, whatever anchor points are
        // offered.
        return pointInside;
    }

    // INodeConnectorHandler

    /* IEdgeConnectorHandler */

    /** Starten von Kanten ist nie erlaubt. */
    public final boolean canStartEdgeHere(IEdgeMetaInfo edgeMetaInfo, Point point, int flags, DesignerPane designerPane) {
        return false;
    }

    /**
     * Kanten koennen nirgends angedockt werden.
     */
    public final EdgeConnectHitHandle canGlueEdgeHere(final IEdgeMetaInfo metaInfo, final boolean atStart, final Point point, Presentation target) {
        return EdgeConnectHitHandle.NONE;
    }

}
