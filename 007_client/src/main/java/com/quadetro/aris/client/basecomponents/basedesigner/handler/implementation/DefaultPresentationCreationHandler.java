/*
 * Default factory for the presentations of one designer document. It builds plain nodes at the
 * mouse position aligned to the grid, grouping nodes that cover their members and edges with given
 * points, and it picks the edge type to use between two presentations. Nodes and edges get a meta
 * info handler holding the meta info from their create data. Groupings instead get node,
 * grouping-location and no-edge-connector handlers. Edge type choice takes a single candidate
 * directly and otherwise asks a dialog extension handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

public class DefaultPresentationCreationHandler implements IPresentationCreationHandler {
    /**
     * Document this handler serves; getNewEdgeData asserts that source and target belong to it.
     */
    private final DesignerDocument m_designerDocument;

    public DefaultPresentationCreationHandler(DesignerDocument p_designerDocument) {
        super();
        ADebug.Assert(p_designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = p_designerDocument;
    }

    /**
     * Position comes from the event's point and size from DefaultValues, so an event at (13,27)
     * gives a NODE_WIDTH by NODE_HEIGHT rectangle at (13,27) before grid alignment.
     */
    public NodePresentation createNode(INodePresentationCreateData createData) throws PlaceNodeException {
        ADebug.Assert(createData != null, "Parameter \"createData\" darf nicht null sein!");

        NodePresentation presentation = new NodePresentation();

        DesignerMouseEvent e = createData.getEvent();
        Rectangle nr = new Rectangle(e.getPoint().x, e.getPoint().y, DefaultValues.NODE_WIDTH, DefaultValues.NODE_HEIGHT);
        // The bounds are set, grid alignment gets both the presentation and nr, and the bounds are
        // set again so that any change alignment makes to nr reaches the node.
        presentation.getNodeHandler().setBoundingRect(nr, null);
        GridLayerHelper.alignRectangleToGrid(getDesignerComponent().getDesignerPane(), presentation, nr);
        presentation.getNodeHandler().setBoundingRect(nr, null);
        presentation.registerHandler(new DefaultPresentationMetaInfoHandler(presentation, createData.getMetaInfo()));
        return presentation;

    }

    /**
     * Bounds are the combined bounding rectangle of all members; no meta info handler is
     * registered, and the members are not attached to the grouping here.
     */
    public NodePresentation createGrouping(Presentation[] presentations) throws CreateGroupingException {
        ADebug.Assert(presentations != null && DefaultValues.MIN_GROUPING_MEMBERS <= presentations.length,
                "Parameter \"presentations\" darf nicht null sein und muss mindestens 2 Elemente besitzen!");

        NodePresentation presentation = new NodePresentation();
        presentation.registerHandler(new DefaultNodeHandler(presentation, PresentationHelper.getBoundingRect(presentations)));
        presentation.registerHandler(new DefaultGroupingLocationHandler(presentation));
        presentation.registerHandler(new DefaultNoEdgeConnectorHandler());
        return presentation;
    }

    public EdgePresentation createEdge(IEdgePresentationCreateData createData) throws PlaceEdgeException {
        ADebug.Assert(createData != null, "Parameter \"createData\" darf nicht null sein!");

        // The edge path and orthogonal flag are copied from the create data onto the edge handler
        // before the meta info handler is registered.
        EdgePresentation presentation = new EdgePresentation(createData.getSource(), createData.getTarget());
        presentation.getEdgeHandler().setEdgePoints(createData.getEdgePoints());
        presentation.getEdgeHandler().setIsOrthogonal(createData.isOrthogonal());
        presentation.registerHandler(new DefaultPresentationMetaInfoHandler(presentation, createData.getMetaInfo()));
        return presentation;

    }

    /**
     * Checks the arguments, then delegates with the parameter order changed.
     */
    public NewEdgeData getNewEdgeData(Presentation source, Presentation target, IEdgeMetaInfo[] sourceToTarget, IEdgeMetaInfo[] targetToSource) {
        testGetNewEdgeDataParameter(source, target, sourceToTarget, targetToSource);
        return getNewEdgeData(sourceToTarget, targetToSource, source, target);
    }

    /**
     * Requires both ends non-null, at least one of the two type arrays non-null, and both ends in
     * this handler's document.
     */
    private void testGetNewEdgeDataParameter(Presentation source, Presentation target, IEdgeMetaInfo[] sourceToTarget, IEdgeMetaInfo[] targetToSource) {
        ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
        ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
        if (sourceToTarget == null) {
            ADebug.Assert(targetToSource != null, "Parameter \"targetToSource\" darf nicht null sein!");
        }
        if (targetToSource == null) {
            ADebug.Assert(sourceToTarget != null, "Parameter \"sourceToTarget\" darf nicht null sein!");
        }
        ADebug.Assert(source.getDesignerDocument() == target.getDesignerDocument(), "Quelle und Ziel m\u00fcssen im selben Dokument sein!");
        ADebug.Assert(source.getDesignerDocument() == getDesignerDocument(),
                "Quelle und Ziel m\u00fcssen in dem Dokument sein, bei dem der Handler registriert ist!");
    }

    /**
     * With exactly one source-to-target type that type is used forward, whatever targetToSource
     * holds. With none in either direction the result is null. With none forward and exactly one
     * backward the edge runs from target to source with the first flag true. Any other mix, such
     * as two forward types, goes to the dialog.
     */
    private NewEdgeData getNewEdgeData(IEdgeMetaInfo[] sourceToTarget, IEdgeMetaInfo[] targetToSource, Presentation source, Presentation target) {
        NewEdgeData data = null;

        if (sourceToTarget != null && sourceToTarget.length == 1) {
            data = new NewEdgeData(source, target, sourceToTarget[0], false, false);
        } else if ((sourceToTarget == null || sourceToTarget.length == 0) && (targetToSource == null || targetToSource.length == 0)) {
            // no edge type in either direction
        } else if ((sourceToTarget == null || sourceToTarget.length == 0) && targetToSource != null && targetToSource.length == 1) {
            data = new NewEdgeData(target, source, targetToSource[0], true, false);
        } else {
            // The dialog handler is fetched by string key; if none is registered the result stays
            // null.
            final IEdgeDialogHandler edh = (IEdgeDialogHandler) getDesignerComponent().getExtensionHandler("IEdgeDialogHandler");
            if (edh != null) {
                data = edh.newEdgeTypeDialog(source, target, sourceToTarget, targetToSource);
            }
        }
        return data;
    }

    protected final DesignerDocument getDesignerDocument() {
        return m_designerDocument;
    }

    protected final DesignerComponent getDesignerComponent() {
        return getDesignerDocument().getDesignerComponent();
    }

}
