/*
 * Document-level contract for the editing operations a designer applies to presentations, lanes
 * and groupings: deleting, direct editing, z-order, placing nodes and edges, pasting, visibility,
 * bounds, edge points, embedding and unembedding. Most operations take a single data or parameter
 * object describing the whole change, and the creating operations return the element they produce.
 * Array parameters let one call cover several presentations. As an IDesignerDocumentHandler it
 * belongs to the document handlers rather than to a single presentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public interface ICommandHandler extends IDesignerDocumentHandler {

    /**
     * Takes the presentations to delete as one array, so a multi-selection is removed in a single
     * call.
     */
    void deletePresentations(Presentation[] in_pPresArray);

    /**
     * Receives the presentation, the item of it being edited and the new value together, and
     * reports the outcome as a boolean.
     */
    boolean directEdit(Presentation aPresentation, IDirectEditableItem aDirectEditItem, IDirectEditValue aDirectEditValue);

    /**
     * The z-order is typed Object, so its form is fixed by each implementation, not by this
     * contract.
     */
    void setZOrder(Presentation in_pPres, Object in_uZOrder);

    /**
     * Returns the node presentation built from the create data.
     */
    NodePresentation placeNode(INodePresentationCreateData in_pData);

    EdgePresentation placeEdge(IEdgePresentationCreateData data);

    /**
     * Returns the presentations produced by the paste.
     */
    Presentation[] pastePresentations(IPastePresentationsData in_pData);

    /**
     * Applies one cause and one untyped info object to every presentation in the array.
     */
    void setVisibility(Presentation[] in_pPresentations, InvisibilityCause pCauseFlags, Object in_pInfo);

    /**
     * Each parameter carries the bounding rectangle for one presentation, so several can be
     * resized or moved in one call.
     */
    void setBounds(IBoundingRectParameter[] in_pParams);

    void setEdgePoints(IEdgePointsParameter[] in_pParams);

    void embedPresentations(IEmbedCommandCreateData embedCommandCreateData);

    void unembedPresentations(IUnembedCommandCreateData unembedCommandCreateData);

    /**
     * Returns the lane created from the insert data.
     */
    ILane insertLane(IInsertLaneCommandData data);

    void deleteLanes(IDeleteLanesCommandData data);

    void setLaneProperties(ISetLanePropertiesCommandData data);

    void moveLanes(IMoveLanesCommandData data);

    void resizeLanes(IResizeLanesCommandData data);

    /**
     * A grouping is returned as a NodePresentation, so it is handled like any other node
     * afterwards.
     */
    NodePresentation createGrouping(ICreateGroupingCommandData data);

    void dissolveGrouping(IDissolveGroupingCommandData data);
}
