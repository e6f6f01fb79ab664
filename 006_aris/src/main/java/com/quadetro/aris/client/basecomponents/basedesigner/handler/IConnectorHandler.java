/*
 * Presentation-level contract for deciding how edges may connect: whether two points on a
 * presentation can be joined, which edge types are possible from a source, and where an edge may
 * start or glue. The overload at 133 answers the edge-type question from element meta info alone,
 * with cross-document and move flags.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

public interface IConnectorHandler extends IDesignerPresentationHandler {

    boolean canConnectPresentations(Presentation aConnectable, Point aConnectablePoint, Point aEndPoint);

    IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation aConnectableSource, Point aConnectablePointSource, Point aConnectablePointTarget);

    IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo aSourceObjectKey, boolean aIsCrossDoc, Boolean aIsMove);

    /**
     * The start check receives the edge type, point, an integer direction and the pane.
     */
    boolean canStartEdgeHere(IEdgeMetaInfo aEdgeType, Point iPt, int iDir, DesignerPane iDoc);

    /**
     * Instead of a boolean, glue checks return an EdgeConnectHitHandle describing the hit.
     */
    EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo aEdgeType, boolean iFlag, Point iPt, Presentation iPres);
}
