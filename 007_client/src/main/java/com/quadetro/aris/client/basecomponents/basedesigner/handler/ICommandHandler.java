package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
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

/**
 * Commands that change the designer document.
 */
public interface ICommandHandler 
    extends IDesignerDocumentHandler
{
    /**
     * Delete the given presentations and other elements that are dependent on them.
     *
     * @param aCell the presentations that are deleted
     */
    void deletePresentations(Presentation[] aCell);

    /**
     * Copy formattings from <code>aSource</code> onto <code>aTargets</code>.
     *
     * This is used to copy the source cells formatting to all target cells.
     * Use {@link IDocumentMetaInfoHandler#filterTargetForCopyFormat}
     * to validate or adapt the targets while copying format,
     * for example when source and target must have the same kind and carrier.
     *
     * @param aSource the to be copied formattings
     * @param aTargets array of target presentations to copy formattings to
     */
    void copyFormats(ICopyFormatProperties aSource, Presentation[] aTargets);

    /**
     * Direct edit a presentation using
     * <code>aDirectEditableItem</code> and <code>aDirectEditValue</code>.
     *
     * Callback operation from a <code>Transaction</code>.
     * It is called when direct editing has finished
     * to perform the operation(s) that changes the designer model.
     *
     * @param aPresentation  the presentation where direct editing will take place
     * @param aDirectEditableItem the <i>entry</i>/<i>field</i> being direct edited
     * @param aDirectEditValue the value of the <i>entry</i>/<i>field</i> being direct edited
     * @return <code>true</code> if direct editing succeeded, otherwise <code>false</code>
     */
    boolean directEdit(Presentation aPresentation, 
        IDirectEditableItem aDirectEditableItem, 
        IDirectEditValue aDirectEditValue);

    /**
     * Move the cell one step to the top, to the bottom or to an absolute position.
     *
     * @param aPresentation a presentation that is moved
     * @param anMoveTo the step or the position where the element should be moved to
     */
    void setZOrder(Presentation aPresentation, Object anMoveTo);

    /**
     * An edge is placed between source and target presentations.
     * If edge places are ambiguous than the user must be prompted,
     * see {@link IEdgeDialogHandler#newEdgeTypeDialog}.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * @param aPlaceEdge the edge data
     * @return the new created edge presentation
     */
    EdgePresentation placeEdge(IEdgePresentationCreateData aPlaceEdge);

    /**
     * A node is placed on the document.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * Callback operation when placing of an symbol has finished
     * to perform the operation(s) that changes the designer model.
     *
     * @param aPlaceSymbol the node data
     * @return the new created node presentation
     */
    NodePresentation placeNode(INodePresentationCreateData aPlaceSymbol);

    /**
     * Paste putted presentations that not yet exists (newly pasted) on the document.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * Callback operation when pasting has finished
     * to perform the operation(s) that changes the designer model.
     *
     * @param aPastePresentations the presentations as data
     * @return array of newly pasted presentations (empty array if no presentations were pasted)
     */
    Presentation[] pastePresentations(IPastePresentationsData aPastePresentations);

    /**
     * Paste putted node presentations that not yet exists (newly pasted) on the document.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * Callback operation when pasting has finished
     * to perform the operation(s) that changes the designer model.
     *
     * @param aPastePresentations the presentations as data
     * @return array of newly pasted presentations (empty array if no presentations were pasted)
     */
    Presentation[] pasteNewNodePresentations(IPastePresentationsData aPastePresentations);

    /**
     * Insert an NodePattern into the document.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * Callback operation when placing of an pattern has finished
     * to perform the operation(s) that changes the designer model.
     *
     * @param aPatternPlacement the node pattern data
     */
    void placePattern(IPlacePatternCommandData aPatternPlacement);

    /**
     * Set a presentation and all dependent elements to visible/invisible.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * An undo mechanism is part of the implementation.
     *
     * @param aSelected the elements whose visibility is set
     * @param anInvisibilityCause the cause for the invisiblity to check
     * @param aVisible the visibility to be set
     */
    void setVisibility(Presentation[] aSelected, InvisibilityCause anInvisibilityCause, Object aVisible);

    /**
     * Set the bounds of a presentation or a list of presentations.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * An undo mechanism is part of the implementation.
     *
     * @param aBoundsParamList bounding rectangle of the presentation(s)
     */
    void setBounds(IBoundingRectParameter[] aBoundsParamList);

    /**
     * Set points to an edge or a list of edges.
     * Do not forget to create a <code>Transaction</code> in the implementation.
     *
     * See {@link IEdgeHandler#setEdgePoints}.
     *
     * @param aEdgeParamList points of the edge(s)
     */
    void setEdgePoints(IEdgePointsParameter[] aEdgeParamList);

    /**
     * Embed the given richt-shaped- presentation in the field-shaped-presentation.
     *
     * @param aEmbedData embedd data
     */
    void embedPresentations(IEmbedCommandCreateData aEmbedData);

    /**
     * Unembed the given richt-shaped- presentation from the field-shaped-presentation.
     *
     * @param aUnembedData unembed data
     */
    void unembedPresentations(IUnembedCommandCreateData aUnembedData);

    /**
     * Create a grouping for the selected elements.
     *
     * @param aCreateGrouping the grouping presentation data
     * @return the new grouping presentation
     */
    NodePresentation createGrouping(ICreateGroupingCommandData aCreateGrouping);

    /**
     * Dissolve the grouping.
     *
     * @param aDissolveGrouping the grouping presentation data
     */
    void dissolveGrouping(IDissolveGroupingCommandData aDissolveGrouping);

    /**
     * Insert a new lane in the pool.
     *
     * @param anInsertLane the lane to be inserted
     * @return the new inserted lane
     */
    ILane insertLane(IInsertLaneCommandData anInsertLane);

    /**
     * Delete lanes in the pool.
     *
     * Only lanes are deleted.
     * Contained child elements must be deleted in an independent step.
     *
     * @param aDeleteLanes the lanes to be deleted
     */
    void deleteLanes(IDeleteLanesCommandData aDeleteLanes);

    /**
     * Set properties from a lane in the pool.
     *
     * @param aSetLanePropertiesData the lane properties to be set
     */
    void setLaneProperties(ISetLanePropertiesCommandData aSetLanePropertiesData);

    /**
     * Move lanes in a pool.
     *
     * @param aMoveLanes the lanes to be set
     */
    void moveLanes(IMoveLanesCommandData aMoveLanes);

    /**
     * Resize lanes in a pool.
     *
     * @param aResizeLanes the lanes to be set
     */
    void resizeLanes(IResizeLanesCommandData aResizeLanes);
}
