/*
 * Turns designer editing requests into commands that the document's command controller creates and
 * runs. These requests cover deleting, pasting, placing nodes, edges and patterns, changing
 * bounds, edge points, visibility and z-order, embedding, groupings and lanes. Operations that
 * need follow-up changes open a bracket with beginMultipleCommand before the primary command. They
 * then make the follow-up changes, such as embedding, fitting into a lane cell or shifting nodes
 * after a lane change. Finally they close the bracket with finishMultipleCommand, or with
 * cancelMultipleCommand when the primary command had no effect. Lane operations read lane sizes or
 * rectangles before the command runs and shift the affected nodes afterwards. The only state is
 * the owning document and one notify object that is reused for every lane cell change event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.StandardCommandKind;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CopyFormatCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateLaneCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DirectEditCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PasteNewNodeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PasteNewNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlacePatternCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetBoundsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetEdgePointsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetEdgePointsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetZOrderCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerFrame;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IResourceHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectsTranslation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerNotifyData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;

import javax.swing.JOptionPane;

/**
 * Holds no command state of its own: every public method fetches the command controller afresh
 * from the document and passes it a create-data object tagged with a StandardCommandKind.
 */
public class DefaultCommandHandler implements ICommandHandler
{
    /**
     * Source of every controller and handler used here (command, lane, hit test, resource,
     * message), so all work goes through this one document.
     */
    private final DesignerDocument m_designerDocument;
    /**
     * Refilled by setData and passed to firePresentationChanged on each lane cell change, so every
     * notification receives this same object.
     */
    private final PresentationListenerNotifyData m_notifyData;

    public DefaultCommandHandler(DesignerDocument designerDocument)
    {
        // The check runs only through ADebug.Assert; whatever was passed is still assigned to the
        // field.
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;
        m_notifyData = new PresentationListenerNotifyData();
    }

    /**
     * Runs one delete command without opening a bracket; deletePresentationsInLane also calls it,
     * and in that case it runs inside the bracket opened by deleteLanes.
     */
    public void deletePresentations(Presentation[] presentations)
    {
        DeleteCommandCreateData createData = new DeleteCommandCreateData(presentations);
        ICommandController commandController = getCommandController();
        commandController.executeCommand(commandController.createCommand(StandardCommandKind.DELETE_PRESENTATIONS,
                createData));
    }

    public void copyFormats(ICopyFormatProperties copyProperties, Presentation[] presentations)
    {
        CopyFormatCommandCreateData copyFormatCommandCreateData = new CopyFormatCommandCreateData(copyProperties,
                presentations);
        ICommandController commandController = getCommandController();
        commandController.executeCommand(commandController.createCommand(StandardCommandKind.COPY_FORMATS,
                copyFormatCommandCreateData));
    }

    /**
     * Unlike the other single-command methods, this passes on the boolean that executeCommand
     * returns.
     */
    public boolean directEdit(Presentation presentation, IDirectEditableItem directEditableItem, IDirectEditValue editValue)
    {
        DirectEditCommandCreateData commandCreateData = new DirectEditCommandCreateData(presentation,
                directEditableItem, editValue);
        ICommandController commandController = getCommandController();
        return commandController.executeCommand(commandController
                .createCommand(StandardCommandKind.DIRECT_EDIT, commandCreateData));
    }

    public void setZOrder(Presentation presentation, Object data)
    {
        // The assert does not stop execution on its own; past it, a value that is not an Integer
        // fails the cast below with a ClassCastException.
        ADebug.Assert(data instanceof Integer, "Parameter \"data\" muss vom Typ \"Integer\" sein!");
        SetZOrderCommandCreateData setZOrderCommandCreateData = new SetZOrderCommandCreateData(presentation,
                (Integer) data);
        ICommandController commandController = getCommandController();
        commandController.executeCommand(commandController
                .createCommand(StandardCommandKind.SET_ZORDER, setZOrderCommandCreateData));
    }

    /**
     * The node is created first, and all adjustments happen inside one bracket. Embedding into the
     * parent is tried first, and only if that fails is the node fitted into the lane cell. Initial
     * bounds are applied next. A lane cell change is reported only when the node was actually
     * repositioned into a cell and the document has lanes.
     */
    public NodePresentation placeNode(INodePresentationCreateData presentationCreateData)
    {
        ADebug.Assert(presentationCreateData instanceof PlaceNodeCommandCreateData,
                "Parameter \"presentationCreateData\" muss vom Typ \"PlaceNodeCommandCreateData\" sein!");
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        PlaceNodeCommand placeNodeCommand = (PlaceNodeCommand) commandController.createCommand(StandardCommandKind.PLACE_NODE,
                (PlaceNodeCommandCreateData) presentationCreateData);
        commandController.executeCommand(placeNodeCommand);
        NodePresentation nodePresentation = placeNodeCommand.getNewPresentation();
        // A null result means the command produced no node; the bracket is still finished below
        // and the method returns null.
        if (nodePresentation != null)
        {
            boolean hasPlacedInLaneCell = false;
            // Embedding takes precedence over lane placement: a node that embedPresentation
            // accepts is never fitted into a lane cell, so hasPlacedInLaneCell stays false for it.
            if (!EmbeddingHelper.embedPresentation(
                    presentationCreateData.getParent(),
                    nodePresentation))
            {
                ILaneCell laneCell = presentationCreateData.getLaneCell();
                // Whether to snap to the grid is taken from the mouse event that triggered the
                // placement.
                hasPlacedInLaneCell = placeNodeInLaneCell(nodePresentation, laneCell,
                        GridLayerHelper
                                .useGrid(presentationCreateData.getEvent()));
            }
            // Runs after lane placement, so when the create data carries no initial bounds,
            // setInitialSize re-applies the bounds the lane cell controller has just adapted.
            setInitialSize(presentationCreateData, nodePresentation);
            if (hasPlacedInLaneCell)
            {
                if (LaneHelper.areLanesAvailable(m_designerDocument))
                {
                    // The old cell is null, so fireLaneCellChanged reaches the exactly-one-null
                    // branch and always notifies; the new cell is the first one LaneCellHelper
                    // finds at the node's location.
                    fireLaneCellChanged(nodePresentation, null,
                            (LaneCellHelper.getLaneCells(nodePresentation, LaneCellHitTest.LOCATION))[0]);
                }
            }
        }
        // Called whether or not a node was created, so each beginMultipleCommand above is always
        // matched.
        commandController.finishMultipleCommand();
        if (nodePresentation != null)
        {
            // Direct editing starts only after the bracket is closed and only for a created node.
            startDirectEditOnNewPresentation(nodePresentation, presentationCreateData.getEvent());
        }
        return nodePresentation;
    }

    protected void setInitialSize(INodePresentationCreateData presentationCreateData, NodePresentation nodePresentation)
    {
        // With no explicit initial bounds, the node's current rectangle is used, so the call below
        // re-applies the bounds the node already has through MoveResizeHelper.
        Rectangle initialBounds = presentationCreateData.getInitialBounds();
        if (initialBounds == null)
        {
            initialBounds = nodePresentation.getBoundingRect();
        }
        // MoveResizeHelper takes parallel arrays, so the single node and its rectangle are wrapped
        // in one-element arrays at the same index.
        MoveResizeHelper.setBoundingRect(new NodePresentation[] {nodePresentation}, new Rectangle[] {initialBounds},
                false, presentationCreateData.getParent(), false, null);
    }

    public EdgePresentation placeEdge(IEdgePresentationCreateData presentationCreateData)
    {
        ADebug.Assert(presentationCreateData instanceof PlaceEdgeCommandCreateData,
                "Parameter \"presentationCreateData\" muss vom Typ \"PlaceEdgeCommandCreateData\" sein!");
        // Read once before the command, so one value decides both whether embedding and grouping
        // are tried and whether direct editing starts afterwards.
        boolean easyEdgeDrawing = isEasyEdgeDrawingModeEnabled();
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        PlaceEdgeCommand placeEdgeCommand = (PlaceEdgeCommand) commandController.createCommand(StandardCommandKind.PLACE_EDGE,
                (PlaceEdgeCommandCreateData) presentationCreateData);
        commandController.executeCommand(placeEdgeCommand);
        EdgePresentation edgePresentation = placeEdgeCommand.getNewPresentation();
        if (edgePresentation != null)
        {
            // Because of short-circuit evaluation, embedPresentation is not even called when easy
            // edge drawing is on; grouping is only considered when embedding was not done.
            if (!easyEdgeDrawing && !EmbeddingHelper.embedPresentation(presentationCreateData.getParent(),
                    edgePresentation))
            {
                NodePresentation grouping = null;
                Presentation source = edgePresentation.getSource();
                Presentation target = edgePresentation.getTarget();
                // An edge can join a grouping only when both of its ends are grouped and a common
                // enclosing grouping exists; the final say is left to the grouping controller.
                boolean canBeGrouped = GroupingHelper.isGrouped(source) && GroupingHelper.isGrouped(target);
                if (canBeGrouped)
                {
                    grouping = GroupingHelper.getEnclosingGrouping(source, target, false);
                    canBeGrouped = grouping != null;
                }
                if (canBeGrouped && getDesignerDocument().getGroupingController().canBeGrouped(edgePresentation))
                {
                    // The edge is deselected before it is added as an embedded presentation of the
                    // grouping.
                    edgePresentation.getSelectionHandler().setSelected(false);
                    grouping.addEmbeddedPresentation(edgePresentation);
                }
            }
            // Re-applies the edge's own current points through MoveResizeHelper for every created
            // edge, including edges created in easy mode, embedded edges and grouped edges.
            MoveResizeHelper.setEdgePoints(new EdgePresentation[] {edgePresentation},
                    new Point[][] {edgePresentation.getPoints()}, false);
        }
        commandController.finishMultipleCommand();
        // In easy edge drawing mode, direct editing never starts on the new edge.
        if (edgePresentation != null && !easyEdgeDrawing)
        {
            startDirectEditOnNewPresentation(edgePresentation, presentationCreateData.getEvent());
        }
        return edgePresentation;
    }

    public Presentation[] pastePresentations(IPastePresentationsData pasteData)
    {
        ADebug.Assert(pasteData instanceof PastePresentationsCommandCreateData,
                "Parameter \"pasteData\" muss vom Typ \"PastePresentationsCommandCreateData\" sein!");
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        PastePresentationsCommand pastePresentationsCommand = (PastePresentationsCommand) commandController
                .createCommand(StandardCommandKind.PASTE_PRESENTATIONS,
                        (PastePresentationsCommandCreateData) pasteData);
        commandController.executeCommand(pastePresentationsCommand);
        // The new presentations are read before the bracket closes and returned as the command
        // reports them.
        Presentation[] presentations = pastePresentationsCommand.getNewPresentations();
        commandController.finishMultipleCommand();
        return presentations;
    }

    public Presentation[] pasteNewNodePresentations(IPastePresentationsData pasteData)
    {
        ADebug.Assert(pasteData instanceof PasteNewNodeCommandCreateData,
                "Parameter \"pasteData\" muss vom Typ \"PasteNewNodeCommandCreateData\" sein!");
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        PasteNewNodeCommand pasteNewNodeCommand = (PasteNewNodeCommand) commandController.createCommand(StandardCommandKind.PASTE_NEW_NODE_PRESENTATIONS,
                (PasteNewNodeCommandCreateData) pasteData);
        commandController.executeCommand(pasteNewNodeCommand);
        // Same bracket pattern as pastePresentations, but uses the PASTE_NEW_NODE_PRESENTATIONS
        // kind and its own create-data type.
        Presentation[] presentations = pasteNewNodeCommand.getNewPresentations();
        commandController.finishMultipleCommand();
        return presentations;
    }

    public void placePattern(IPlacePatternCommandData placePatternData)
    {
        // Wrapped in a bracket although only one command runs here, and the method returns
        // nothing.
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        PlacePatternCommand placePatternCommand = (PlacePatternCommand) commandController.createCommand(StandardCommandKind.PLACE_PATTERN,
                placePatternData);
        commandController.executeCommand(placePatternCommand);
        commandController.finishMultipleCommand();
    }

    public void setVisibility(Presentation[] presentations, InvisibilityCause invisibilityCause, Object data)
    {
        // data must be a Boolean; it is unboxed into the visibility flag that is stored in the
        // create data.
        ADebug.Assert(data instanceof Boolean, "Parameter \"data\" muss vom Typ \"Boolean\" sein!");
        SetVisibilityCommandCreateData createData = new SetVisibilityCommandCreateData(presentations,
                invisibilityCause, ((Boolean) data).booleanValue());
        ICommandController commandController = getCommandController();
        SetVisibilityCommand setVisibilityCommand = (SetVisibilityCommand) commandController.createCommand(StandardCommandKind.SET_VISIBILITY,
                createData);
        commandController.executeCommand(setVisibilityCommand);
    }

    /**
     * Parent changes are resolved first, as unembed and embed steps inside the same bracket, and
     * only then does the SET_BOUNDS command apply the new rectangles.
     */
    public void setBounds(IBoundingRectParameter[] boundingRectParameter)
    {
        // The array cast below fails with a ClassCastException unless the runtime array type is
        // BoundingRectParameter[], whatever its element types.
        ADebug.Assert(boundingRectParameter instanceof BoundingRectParameter[],
                "Parameter \"boundingRectParameter\" muss vom Typ \"BoundingRectParameter[]\" sein!");
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        handleParentChange((BoundingRectParameter[]) boundingRectParameter);
        SetBoundsCommandCreateData createData = new SetBoundsCommandCreateData(boundingRectParameter);
        SetBoundsCommand setBoundsCommand = (SetBoundsCommand) commandController.createCommand(StandardCommandKind.SET_BOUNDS,
                createData);
        commandController.executeCommand(setBoundsCommand);
        commandController.finishMultipleCommand();
    }

    public void setEdgePoints(IEdgePointsParameter[] pointsParameter)
    {
        // Runs as a single command without a bracket.
        SetEdgePointsCommandCreateData createData = new SetEdgePointsCommandCreateData(pointsParameter);
        ICommandController commandController = getCommandController();
        SetEdgePointsCommand setEdgePointsCommand = (SetEdgePointsCommand) commandController.createCommand(StandardCommandKind.SET_EDGEPOINTS,
                createData);
        commandController.executeCommand(setEdgePointsCommand);
    }

    public void embedPresentations(IEmbedCommandCreateData embedData)
    {
        ADebug.Assert(embedData instanceof EmbedCommandCreateData,
                "Parameter \"embedData\" muss vom Typ \"EmbedCommandCreateData\" sein!");
        ICommandController commandController = getCommandController();
        EmbedCommand embedCommand = (EmbedCommand) commandController
                .createCommand(StandardCommandKind.EMBED_PRESENTATIONS, (EmbedCommandCreateData) embedData);
        commandController.executeCommand(embedCommand);
    }

    /**
     * Also reached from unembedPresentation while handleParentChange runs, and then executes
     * inside setBounds' bracket.
     */
    public void unembedPresentations(IUnembedCommandCreateData unembedData)
    {
        ADebug.Assert(unembedData instanceof UnembedCommandCreateData,
                "Parameter \"unembedData\" muss vom Typ \"UnembedCommandCreateData\" sein!");
        ICommandController commandController = getCommandController();
        UnembedCommand unembedCommand = (UnembedCommand) commandController
                .createCommand(StandardCommandKind.UNEMBED_PRESENTATIONS, (UnembedCommandCreateData) unembedData);
        commandController.executeCommand(unembedCommand);
    }

    /**
     * After the lane is created, the nodes are shifted as if the lane grew from size 0 to its new
     * size. For example, a new lane of size 200 leads to movePresentationsOnLaneCommand(lane, 0,
     * 200, INSERT_LANES).
     */
    public ILane insertLane(IInsertLaneCommandData insertLaneCommandData)
    {
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        CreateLaneCommand createLaneCommand = (CreateLaneCommand) commandController.createCommand(StandardCommandKind.INSERT_LANE,
                insertLaneCommandData);
        commandController.executeCommand(createLaneCommand);
        ILane insertedLane = createLaneCommand.getNewLane();
        if (insertedLane != null)
        {
            movePresentationsOnLaneCommand(insertedLane, 0, getLaneSize(insertedLane), LaneOperation.INSERT_LANES);
            commandController.finishMultipleCommand();
        }
        else
        {
            // No lane was created, so the bracket is cancelled rather than finished.
            commandController.cancelMultipleCommand();
        }
        return insertedLane;
    }

    /**
     * Each lane is handled in turn inside one bracket. A lane that may not be deleted gets a
     * warning and is skipped, unless the request is silent. For every other lane, its
     * presentations are deleted first, its nodes are shifted from the lane's size down to 0, and
     * then the lane itself is deleted. The bracket is finished only if at least one lane was
     * deleted.
     */
    public void deleteLanes(IDeleteLanesCommandData deleteLanesData)
    {
        ILaneAdministrationController laneAdministrationController = getLaneAdministrationController();
        ILane[] lanesToDelete = deleteLanesData.getLanes();
        ILane laneToDelete = null;
        int numDeleted = 0;
        boolean silent = deleteLanesData.isSilent();
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        for (int i = 0; i < lanesToDelete.length; i++)
        {
            laneToDelete = lanesToDelete[i];
            // In silent mode canDeleteLane is not consulted at all, and deletePresentationsInLane
            // is also told not to ask.
            if (!silent && !laneAdministrationController.canDeleteLane(laneToDelete))
            {
                String msg = getMessage(IResourceHandler.ResourceString.CANNOT_DELETE_LANE,
                        new String[] {LaneHelper.getLaneName(laneToDelete)});
                showOptionDialog(msg, "", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
            }
            else if (deletePresentationsInLane(laneToDelete, silent))
            {
                // The size is read here, before DELETE_LANES removes the lane, so the shift covers
                // the lane's full extent.
                movePresentationsOnLaneCommand(laneToDelete, getLaneSize(laneToDelete), 0,
                        LaneOperation.DELETE_LANES);
                ICommandController laneCommandController = getCommandController();
                laneCommandController.executeCommand(laneCommandController.createCommand(
                        StandardCommandKind.DELETE_LANES, new DeleteLanesCommandData(new ILane[] {laneToDelete})));
                numDeleted++;
            }
        }
        // For example, if three lanes are requested and two are refused or kept, numDeleted is 1
        // and the bracket is finished; if all three are kept, it is 0 and the bracket is
        // cancelled.
        if (0 < numDeleted)
        {
            commandController.finishMultipleCommand();
        }
        else
        {
            commandController.cancelMultipleCommand();
        }
    }

    public void setLaneProperties(ISetLanePropertiesCommandData setLanePropertiesData)
    {
        ICommandController commandController = getCommandController();
        commandController.executeCommand(commandController.createCommand(StandardCommandKind.SET_LANE_PROPERTIES,
                setLanePropertiesData));
    }

    /**
     * Verschiebt Lanes.
     * 
     * @param moveLanesData
     * 
     */
    public void moveLanes(IMoveLanesCommandData moveLanesData)
    {
        ILaneAdministrationController laneAdministrationController = getLaneAdministrationController();
        // Moving the block so that its first lane lands on its own index changes nothing, so the
        // method returns before any bracket is opened.
        if (laneAdministrationController.getLaneIndex(moveLanesData.getLanes()[0]) == laneAdministrationController
                .getLaneIndex(moveLanesData.getInsertLane()))
        {
            return;
        }
        // The lane rectangles and the nodes in them are captured before MOVE_LANES runs, because
        // the node offsets are computed from the positions the lanes had before the move.
        int moveDirection = LaneHelper.getMoveDirection(moveLanesData);
        ILane[] lanesToMove = moveLanesData.getLanes();
        Rectangle moveRect = LaneHelper.getLanesRectangle(lanesToMove);
        NodePresentation[] movePresentations = LaneHelper.getNodesInLanes(lanesToMove, false, LaneOperation.MOVE_LANES);
        ILane[] shiftedLanes = getShiftedLanes(moveLanesData, moveDirection);
        Rectangle shiftRect = LaneHelper.getLanesRectangle(shiftedLanes);
        NodePresentation[] shiftPresentations = LaneHelper.getNodesInLanes(shiftedLanes, false,
                LaneOperation.MOVE_LANES);
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        MoveLanesCommand moveLanesCommand = (MoveLanesCommand) commandController
                .createCommand(StandardCommandKind.MOVE_LANES, moveLanesData);
        commandController.executeCommand(moveLanesCommand);
        // canUndo serves as the test of whether the move took effect; if it did not, the nodes are
        // left alone and the bracket is cancelled.
        if (moveLanesCommand.canUndo())
        {
            moveNodesOnLanesMove(moveLanesData, movePresentations, moveRect, shiftPresentations, shiftRect,
                    moveDirection);
            commandController.finishMultipleCommand();
        }
        else
        {
            commandController.cancelMultipleCommand();
        }
    }

    public void resizeLanes(IResizeLanesCommandData resizeLanesData)
    {
        ILaneSizeParameter[] resizeLanesParameters = resizeLanesData.getLaneSizeData();
        // Each lane's size before the resize is stored at the same index as its parameter, so it
        // can be compared afterwards.
        int[] resizedLaneSize = new int[resizeLanesParameters.length];
        for (int i = 0, n = resizeLanesParameters.length; i < n; i++)
        {
            resizedLaneSize[i] = getLaneSize(resizeLanesParameters[i].getLane());
        }
        ICommandController commandController = getCommandController();
        commandController.beginMultipleCommand();
        ResizeLanesCommand resizeLanesCommand = (ResizeLanesCommand) commandController
                .createCommand(StandardCommandKind.RESIZE_LANES, resizeLanesData);
        commandController.executeCommand(resizeLanesCommand);
        // Only lanes whose size actually changed shift their nodes. For example, a lane resized
        // from 150 to 220 calls movePresentationsOnLaneCommand(lane, 150, 220, RESIZE_LANES),
        // while a lane left at 150 is skipped.
        if (resizeLanesCommand.canUndo())
        {
            for (int i = 0, n = resizeLanesParameters.length; i < n; i++)
            {
                ILane resizedLane = resizeLanesParameters[i].getLane();
                int currentSize = getLaneSize(resizedLane);
                if (currentSize != resizedLaneSize[i])
                    movePresentationsOnLaneCommand(resizedLane, resizedLaneSize[i],
                            currentSize, LaneOperation.RESIZE_LANES);
            }
            commandController.finishMultipleCommand();
        }
        else
        {
            commandController.cancelMultipleCommand();
        }
    }

    /**
     * Runs without a bracket and returns the grouping node that the command reports.
     */
    public NodePresentation createGrouping(ICreateGroupingCommandData createGroupingData)
    {
        ICommandController commandController = getCommandController();
        CreateGroupingCommand createGroupingCommand = (CreateGroupingCommand) commandController
                .createCommand(StandardCommandKind.CREATE_GROUPING,
                        createGroupingData);
        commandController.executeCommand(createGroupingCommand);
        return createGroupingCommand.getGrouping();
    }

    public void dissolveGrouping(IDissolveGroupingCommandData dissolveData)
    {
        ICommandController commandController = getCommandController();
        commandController.executeCommand(commandController
                .createCommand(StandardCommandKind.DISSOLVE_GROUPING, dissolveData));
    }

    /**
     * These accessors read the controllers through the document on each call; nothing is cached in
     * this handler.
     */
    protected final DesignerDocument getDesignerDocument()
    {
        return m_designerDocument;
    }

    protected final DesignerFrame getDesignerFrame()
    {
        return m_designerDocument.getDesignerFrame();
    }

    protected final ICommandController getCommandController()
    {
        return getDesignerDocument().getCommandController();
    }

    protected final ILaneAdministrationController getLaneAdministrationController()
    {
        return getDesignerDocument().getLaneAdministrationController();
    }

    protected final IHitTestController getHitTestController()
    {
        return getDesignerDocument().getHitTestController();
    }

    /**
     * Parent detection is done only for parameters that ask for it and whose ancestors are not
     * themselves being moved. For each such node, EmbeddingHelper returns a pair: the first flag
     * asks to unembed the node from its current parent, and the second asks to embed it into the
     * parameter's parent. Unembedding always comes before embedding.
     */
    private void handleParentChange(BoundingRectParameter[] boundingRectParameters)
    {
        // Collects every node named in the parameters, so that canDetectParentChange can tell
        // whether an ancestor moves in the same operation.
        HashSet involvedPresentations = (HashSet) MoveResizeHelper.getBoundingRectParameterNodes(boundingRectParameters,
                new HashSet());
        for (BoundingRectParameter boundingRectParameter : boundingRectParameters)
        {
            NodePresentation presentation = boundingRectParameter.getNodePresentation();
            if (boundingRectParameter.detectParentChange()
                    && canDetectParentChange(presentation, involvedPresentations))
            {
                Pair parentChangeResult = EmbeddingHelper.detectParentChange(
                        presentation,
                        boundingRectParameter.getBoundingRect(),
                        boundingRectParameter.getParent());
                if (((Boolean) parentChangeResult.getFirst()).booleanValue())
                    unembedPresentation(presentation);
                if (((Boolean) parentChangeResult.getSecond()).booleanValue())
                    EmbeddingHelper.embedPresentation(boundingRectParameter.getParent(), (Presentation)presentation);
            }
        }
    }

    /**
     * Walks up the parent chain starting at the direct parent, not the node itself. For example,
     * if child C lies inside grouping G and both are in the set, C returns false and keeps its
     * parent, while G is checked normally.
     */
    private boolean canDetectParentChange(NodePresentation targetPresentation, HashSet involvedPresentations)
    {
        Presentation parent = targetPresentation.getParentPresentation();
        while (parent != null)
        {
            if (involvedPresentations.contains(parent))
                return false;
            parent = parent.getParentPresentation();
        }
        return true;
    }

    private void unembedPresentation(Presentation presentation)
    {
        // Goes through the public unembedPresentations path, so the change is an
        // UNEMBED_PRESENTATIONS command inside the caller's bracket.
        unembedPresentations(new UnembedCommandCreateData(new Presentation[] { presentation }));
    }

    /**
     * A null event ends the method without unselecting the tool or starting direct editing.
     */
    protected void startDirectEditOnNewPresentation(Presentation presentation, DesignerMouseEvent event)
    {
        if (event != null)
        {
            // With Control held, the tool bar button stays selected and no direct editing starts.
            if (!event.isControlDown())
            {
                // Unselect tool bar button.
                getDesignerDocument().getDesignerFrame().unselectToolBarButtonAndHideCxnMenus();
                if (presentation != null)
                {
                    // Starte Direkteditierung an neu angelegten Objekten, deren Klasse die Direkteditierung über
                    // Namen bei der Erstellung unterstützt
                    if (presentation.getDirectEditHandler().wantNameAfterCreation())
                    {
                        presentation.getDesignerPane().getDirectEditController()
                                .startDirectEdit(presentation, true, event);
                    }
                }
            }
        }
    }

    /**
     * Positioniert die Präsentation in der Lanezelle neu
     * 
     * @param nodePresentation
     *            die Präsentation
     * @param newLaneCell
     *            die Ziellanezelle
     * @param useGrid
     *            <code>true</code>, wenn das Grid berücksichtigt werden soll
     * @return <code>true</code>, wenn die Präsentation neu positioniert wurde
     */
    protected boolean placeNodeInLaneCell(NodePresentation nodePresentation, ILaneCell newLaneCell, boolean useGrid)
    {
        boolean hasRepositioned = false;
        if (newLaneCell != null)
        {
            // The lane cell controller returns either the adapted rectangle or null. A null lane
            // cell or a null result leaves the bounds untouched and returns false, which in turn
            // stops placeNode from firing a lane cell change.
            Rectangle adaptBounds = getDesignerDocument().getLaneCellController().adaptBoundingRectToLaneCell(
                    newLaneCell, nodePresentation, nodePresentation.getBoundingRect(), useGrid);
            if (adaptBounds != null)
            {
                // The bounds are set through the node handler with the manual cause, not through
                // SetBoundsCommand.
                nodePresentation.getNodeHandler().setBoundingRect(adaptBounds,
                        SetBoundsCause.MANUAL_SET_BOUNDS_CAUSE);
                hasRepositioned = true;
            }
        }
        return hasRepositioned;
    }

    private int getLaneSize(ILane lane)
    {
        // These sizes are the from and to values that the lane handler turns into node offsets.
        return lane.getLaneSizeHandler().getSize();
    }

    private String getMessage(IResourceHandler.ResourceString resourceString, String[] args)
    {
        // args is handed unchanged to the resource handler; callers pass null for messages that
        // take no arguments.
        return getDesignerDocument().getResourceHandler().getString(resourceString, args);
    }

    /**
     * Löscht alle Präsentationen in einer Lane
     * 
     * @param lane
     * @param silent
     * @return <code>true</code>, wenn die Präsentationen in der Lane gelöscht werden oder keine Präsentationen in der
     *         Lane sind.
     */
    private boolean deletePresentationsInLane(ILane lane, boolean silent)
    {
        Presentation[] presentationsInLane = null;
        String dlgMessage = null;
        presentationsInLane = LaneHelper.getPresentationsInLane(lane, true, LaneOperation.DELETE_LANES);
        // A lane without presentations returns true at once, with no dialog.
        if (0 < presentationsInLane.length)
        {
            dlgMessage = null;
            // Ist keine "silent" Ausführung
            if (!silent)
            {
                String title = getMessage(IResourceHandler.ResourceString.DELETE_PRES_IN_LANE_TITLE, null);
                if (!PresentationHelper.canDeleteAllPresentations(presentationsInLane))
                {
                    dlgMessage = getMessage(IResourceHandler.ResourceString.CANNOT_DELETE_PRES_IN_LANE,
                            new String[] {LaneHelper.getLaneName(lane)});
                    showOptionDialog(dlgMessage, title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
                    return false;
                }
                dlgMessage = getMessage(IResourceHandler.ResourceString.DELETE_PRES_IN_LANE,
                        new String[] {LaneHelper.getLaneName(lane)});
                // Only a YES_OPTION result proceeds to delete the presentations. Any other returned
                // value keeps them.
                if (showOptionDialog(dlgMessage, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
                {
                    return false;
                }
            }
            // Issues a DELETE_PRESENTATIONS command. From deleteLanes this runs inside its
            // bracket, and in silent mode it runs without the canDeleteAllPresentations check.
            deletePresentations(presentationsInLane);
        }
        return true;
    }

    /**
     * Verschiebt Präsentationen bei einer Laneoperation.
     * 
     * @param lane
     * @param fromSize
     * @param toSize
     * @param operation
     */
    private void movePresentationsOnLaneCommand(ILane lane, int fromSize, int toSize, LaneOperation operation)
    {
        // The lane handler turns the size change into the nodes it affects, one x/y offset for all
        // of them, a parent-detection flag and a parent. An inserted lane passes fromSize 0 and a
        // deleted lane passes toSize 0.
        IBoundingRectsTranslation translation = getDesignerDocument().getLaneHandler().adaptNodeBoundingRects(lane, fromSize,
                toSize, operation);
        NodePresentation[] affectedPresentations = translation.getNodes();
        // No affected nodes means no bounds change is issued at all.
        if (0 < affectedPresentations.length)
        {
            // The cause records both the lane operation and the lane, so bounds handlers can tell
            // a lane-driven shift from a manual move.
            MoveResizeHelper.setBoundingRect(affectedPresentations,
                    new Point(translation.getXOffset(), translation.getYOffset()), translation.detectParentChange(),
                    translation.getParent(), false, true, new SetBoundsLaneOperationMoveCause(operation, lane));
        }
    }

    /**
     * Zeigt einen Option-Dialog an.
     * 
     * @param message
     * @param title
     * @param defaultOption
     * @param selectedMessageType
     * @return <code>JOptionPane.CANCEL_OPTION</code>, <code>JOptionPane.DEFAULT_OPTION</code>,
     *         <code>JOptionPane.NO_OPTION</code>, <code>JOptionPane.OK_OPTION</code>, oder
     *         <code>JOptionPane.YES_OPTION</code>.
     */
    private int showOptionDialog(Object message, String title, int defaultOption, int selectedMessageType)
    {
        // The designer frame is passed as the dialog owner, and the three trailing arguments are
        // null; the handler's return value is what deletePresentationsInLane compares with
        // YES_OPTION.
        return getDesignerDocument().getMessageHandler().showOptionDialog(getDesignerFrame(), message, title,
                defaultOption, selectedMessageType, null,
                null, null);
    }

    /**
     * Ermittelt alle Lanen, die verschoben werden.
     * 
     * @param moveLanesData
     * @param direction
     * @return alle verschobenen bzw. verrückten Lanen.
     */
    private ILane[] getShiftedLanes(IMoveLanesCommandData moveLanesData, int direction)
    {
        ILaneAdministrationController laneAdministrationController = getLaneAdministrationController();
        int shellLanesLength = moveLanesData.getLanes().length;
        ILane movedLane = moveLanesData.getLanes()[0];
        int firstMovedLaneIndex = laneAdministrationController.getLaneIndex(movedLane);
        int insertLaneIndex = laneAdministrationController.getLaneIndex(moveLanesData.getInsertLane());
        // Index of the last lane in the moved block, which is assumed to be contiguous from the
        // first lane.
        int lastMovedLaneIndex = firstMovedLaneIndex + shellLanesLength - 1;
        ILane[] affectedLanes = null;
        // For example, moving lanes at indices 5 and 6 with direction -1 and insert index 2 passes
        // bounds 3 and 4. With any other direction, moving lanes 1 and 2 to insert index 5 passes
        // bounds 3 and 5.
        if (direction == -1)
        {
            affectedLanes = LaneHelper.getLanes(getDesignerDocument(), movedLane.getOrientation(), insertLaneIndex + 1,
                    firstMovedLaneIndex - 1);
        }
        else
        {
            affectedLanes = LaneHelper.getLanes(getDesignerDocument(), movedLane.getOrientation(),
                    lastMovedLaneIndex + 1, insertLaneIndex);
        }
        return affectedLanes;
    }

    /**
     * Verschiebt die Präsentationen und die "verrückten" Präsentationen auf den Lanen.
     * 
     * @param moveLanesData
     * @param movePresentations
     * @param movedRect
     * @param shiftPresentations
     * @param shiftRect
     * @param direction
     */
    private void moveNodesOnLanesMove(IMoveLanesCommandData moveLanesData, NodePresentation[] movePresentations,
            Rectangle movedRect, NodePresentation[] shiftPresentations, Rectangle shiftRect, int direction)
    {
        // The moved nodes travel by the extent of the shifted lanes, and the shifted nodes travel
        // the opposite way by the extent of the moved block. The width is used for vertical lanes
        // and the height otherwise. For example, with horizontal lanes, a block 100 high, shifted
        // lanes 300 high and direction -1, the moved nodes get (0, -300) and the shifted nodes get
        // (0, 100).
        ILane movedLane = moveLanesData.getLanes()[0];
        boolean isVerticalLane = LaneHelper.isLaneVertical(movedLane);
        if (0 < movePresentations.length)
        {
            int move = isVerticalLane ? shiftRect.width : shiftRect.height;
            MoveResizeHelper.setBoundingRect(movePresentations, isVerticalLane ? new Point(direction * move, 0)
                                                                              : new Point(0, direction * move), false,
                    null, false,
                    true, new SetBoundsLaneOperationMoveCause(LaneOperation.MOVE_LANES, movedLane));
        }
        if (0 < shiftPresentations.length)
        {
            int move = isVerticalLane ? movedRect.width : movedRect.height;
            MoveResizeHelper.setBoundingRect(shiftPresentations, isVerticalLane ? new Point(-direction * move, 0)
                                                                               : new Point(0, -direction * move),
                    false, null, false,
                    true, new SetBoundsLaneOperationMoveCause(LaneOperation.MOVE_LANES, movedLane));
        }
    }

    /**
     * notfies the presentation listener on changed lane cells
     * 
     * @param presentation
     * @param oldLaneCell
     * @param newLaneCell
     */
    protected void fireLaneCellChanged(Presentation presentation, ILaneCell oldLaneCell, ILaneCell newLaneCell)
    {
        // Both cells null means no change to report.
        if (oldLaneCell == null && newLaneCell == null)
        {
            return;
        }
        // Once both-null is ruled out, exactly one null always notifies. Otherwise both cells are
        // non-null, so calling areLanesEqual on the old cell is reached only then, and the
        // listeners are notified only when the lanes differ.
        if (ObjectHelper.excactlyOneIsNull(oldLaneCell, newLaneCell) || !oldLaneCell.areLanesEqual(newLaneCell))
        {
            // The two nulls are passed as they stand; the same shared notify object is overwritten
            // for each event.
            m_notifyData.setData(IPresentationListener.PresentationNotifyKind.LANECELL_CHANGED, presentation, null,
                    null, oldLaneCell, newLaneCell);
            m_designerDocument.firePresentationChanged(m_notifyData);
        }
    }

    private boolean isEasyEdgeDrawingModeEnabled()
    {
        // Reads the mode from the static EdgeHelper; placeEdge reads it once per placement.
        return EdgeHelper.isEasyEdgeDrawingModeEnabled();
    }

}
