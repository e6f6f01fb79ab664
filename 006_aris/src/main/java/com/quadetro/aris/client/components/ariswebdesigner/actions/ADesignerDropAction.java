/*
 * Handles a drop onto a web designer tab and turns the dragged node ids into placed object
 * occurrences, pasted copies, model assignments or attribute placements. drop wraps the whole
 * operation in one multiple-command bracket so the resulting changes are grouped. The paste mode
 * given at construction picks the path. Occurrence, collapse/expand, assignment and null modes go
 * node by node through normalMultinodeDrop and dropNode. Every other mode builds paste objects and
 * hands them to the command handler's pastePresentations in one call. Positions are converted from
 * pixels to logical units, mostly snapped to the grid, and checked against lane cells and their
 * limits.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AAttrOccNodePresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.logic.AInfoAttrComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the paste mode itself; the tab item is handed to the base class, and the document,
 * pane and model come from there.
 */
public class ADesignerDropAction extends AActionBase
{
  /**
   * Pixel distance added to both axes of the move location after each non-model node is dropped.
   * Three object nodes dropped at (200,100) get move locations (200,100), (240,140) and (280,180).
   */
  private static final int DROPOFFSET = 40;
  /**
   * May be null, and dropInternal treats null like an occurrence paste. ASSIGNMENT also makes a
   * dropped model skip the assignment question in modelDropped.
   */
  private final APasteMode m_pasteMode;

  public ADesignerDropAction(AWebDesignerTabItem tabItem, APasteMode pasteMode)
  {
    super(tabItem);
    m_pasteMode = pasteMode;
  }

  /**
   * Reports ENABLED in every case; the permission, database and lane checks happen inside the drop
   * path.
   */
  public ActionState getState()
  {
    return ActionState.ENABLED;
  }

  /**
   * No work runs on an action event; drops reach this class through drop.
   */
  public void actionPerformed(ActionEvent e)
  {

  }

  /**
   * Calls dropInternal between beginMultipleCommand and finishMultipleCommand, so every command
   * run during one drop falls in the same bracket, whether the result is true or false.
   */
  public boolean drop(ITransferSourceContext sourceContext, ADragDropOptions dragDropOptions)
  {
    beginMultipleCommand();
    boolean result = dropInternal(sourceContext, dragDropOptions);
    finishMultipleCommand();
    return result;
  }

  private boolean dropInternal(ITransferSourceContext sourceContext, ADragDropOptions dragDropOptions)
  {
    // These four modes, including null, drop each node separately. Any other mode pastes all
    // resolvable nodes together at the drop point.
    if (m_pasteMode == APasteMode.OCCURENCE_PASTE ||
        m_pasteMode == APasteMode.OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND ||
        m_pasteMode == APasteMode.ASSIGNMENT ||
        m_pasteMode == null)
    {
      return normalMultinodeDrop(sourceContext, dragDropOptions);
    }
    else
    {
      getTabItem().requestFocus();
      if (sourceContext == null)
      {
        return false;
      }
      INodeId[] nodeIds = sourceContext.getSourceNodes();
      if (nodeIds == null)
      {
        return false;
      }

      // Sized to the number of source node ids. Only its length is read below, where it gates the
      // paste call.
      APasteObject[] datas0 = new APasteObject[nodeIds.length];
      ArrayList<APasteObject> datas = new ArrayList<APasteObject>();
      for (INodeId nodeId : nodeIds)
      {
        // getArisObject returns null for nodes from another database or nodes that yield no
        // occurrence. Those nodes are skipped, so the paste can hold fewer objects than were
        // dragged.
        AHasUnion occ = getArisObject(nodeId, dragDropOptions);
        if (occ != null)
        {
          datas.add(new APasteObject(getModel(), occ, m_pasteMode));
        }
      }

      // Returns false when no dragged node resolved to an object.
      if (datas.isEmpty())
      {
        return false;
      }
      // The drop location is in pixels. It is converted once, and every paste object shares the
      // resulting logical point.
      Point location = dragDropOptions.getLocation();
      //Get the logic position of the drop point.
      Point locLog = getDesignerPane().convertPixelsToLogUnits(location);
      //Snap it to the grid (if there is one).
      locLog = getModel().snapToGrid(locLog);

      APasteObject pasteObs[] = datas.toArray(new APasteObject[0]);
      Rectangle[] pasteBounds = new Rectangle[pasteObs.length];
      // Each pasted box is centred on the same snapped drop point through AObjOccHelper.setCenter,
      // so several pasted objects share one centre. Entries that are not AHasUnion get null
      // bounds, which keeps the two arrays index-aligned.
      for (int i = 0; i < pasteObs.length; i++)
      {
        IDesignerArisPresentation pres = pasteObs[i].getOcc();
        if (pres instanceof AHasUnion)
        {
          Rectangle rect = ((AHasUnion) pres).getBoundingBox();
          AObjOccHelper.setCenter(rect, locLog.x, locLog.y);
          pasteBounds[i] = rect;
        }
        else
        {
          pasteBounds[i] = null;
        }
      }

      PastePresentationsCommandCreateData createData =
              new PastePresentationsCommandCreateData(pasteObs, pasteBounds,
                      getDesignerDocument(), NewPresentationCause.PASTE);
      if (datas0.length > 0)
      {
        // The paste counts as a success only when at least one new presentation comes back.
        Presentation[] newPres = getDesignerDocument().getCommandHandler().pastePresentations(createData);
        if (newPres != null && newPres.length > 0)
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      return false;
    }
  }

  /**
   * A node from another database shows the warning and yields null, once for each such node. A
   * known object that has a union is returned as it is. Anything else is turned into an object
   * occurrence from its definition at the snapped drop point.
   */
  private AHasUnion getArisObject(INodeId nodeId, ADragDropOptions dragDropOptions)
  {
    if (!getModel().getContext().getIDatabaseContext().equals(nodeId.getDatabaseContext()))
    {
      showWarning(getModel(), "PASTEFAILEDDIALOGDIFFERENTDB");
      return null;
    }
    AArisObject target = getADesignerComponent().getArisObject(nodeId);
    if (target instanceof AHasUnion)
    {
      return (AHasUnion) target;
    }
    else
    {
      Point location = dragDropOptions.getLocation();
      Point locLog = getDesignerPane().convertPixelsToLogUnits(location);
      locLog = getModel().snapToGrid(locLog);
      return AActionHelper.getObjOccFromDef(getModel(), locLog, nodeId,
              true);
    }
  }

  /**
   * Drops the nodes in array order and stops at the first failure, returning false. Nodes already
   * dropped by then stay in the model. location stays fixed as the lane reference point, while
   * moveLocation steps by DROPOFFSET after each node that is not a model.
   */
  public boolean normalMultinodeDrop(ITransferSourceContext sourceContext, ADragDropOptions dragDropOptions)
  {
    //Make sure we have the focus.
    getTabItem().requestFocus();
    //Check, if we have a source context at all.
    if (sourceContext == null)
    {
      return false;
    }
    //Get the nodes that are being dragged and dropped.
    INodeId[] nodeIds = sourceContext.getSourceNodes();
    if (nodeIds == null || nodeIds.length == 0)
    {
      return false;
    }

    // Both points are fresh copies, so translating moveLocation leaves the drag options' own point
    // unchanged.
    Point location = new Point(dragDropOptions.getLocation());
    Point moveLocation = new Point(location);
    //Drop them all one by one.
    for (INodeId nodeId : nodeIds)
    {
      boolean success = dropNode(location, moveLocation, nodeId, sourceContext);
      if (!success)
      {
        return false;
      }
      if (!nodeId.getKind().equals(ANodeKind.MODEL))
      {
        moveLocation.translate(DROPOFFSET, DROPOFFSET);
      }
    }
    return true;
  }

  /**
   * Drops one node associated with the given nodeId into the designer. The
   * position depends on location and sourceContext.
   *
   * @param location      Location to be used for the drop.
   * @param moveLocation  Location to be used for the move.
   * @param nodeId        Node to be dropped.
   * @param sourceContext Call context of the drop.
   * @return True on success, false otherwise.
   */
  private boolean dropNode(Point location, Point moveLocation, INodeId nodeId,
                           ITransferSourceContext sourceContext)
  {
    // The candidate position is the stepped move location, converted to logical units and snapped
    // to the grid.
    Point locLog = getDesignerPane().convertPixelsToLogUnits(moveLocation);
    locLog = getModel().snapToGrid(locLog);
    //Make sure the symbol said to be dropped is in the same
    //swimlane as the mouse location.

    Point dropLog = getDesignerPane().convertPixelsToLogUnits(location);
    // Compares the lane cell under the real drop point with the lane cell under the stepped
    // position. safeEquals also treats one null and one non-null cell as different.
    ALaneCell laneCell1 = getModel().findLaneCell(dropLog.x, dropLog.y);
    ALaneCell laneCell2 = getModel().findLaneCell(locLog.x, locLog.y);
    // When the cells differ, the unstepped drop point is used instead. This fallback point is not
    // snapped to the grid.
    if (!AUtilsHelper.safeEquals(laneCell1, laneCell2))
    {
      //If we end up in a different cell, simply take the original position.
      locLog = getDesignerPane().convertPixelsToLogUnits(location);
    }

    ADesignerComponent helper = getADesignerComponent();
    AArisObject arisObject = helper.getArisObject(nodeId);

    // Evaluated once here and reused by both the known-object branch and the object-definition
    // branch.
    boolean enabled = getModel().operationIsEnabled(0 /*operation_place*/);
    // An object the designer already knows fails silently when placing is disabled. A known object
    // occurrence is copied into the lane cell at locLog. Any other known object falls through to
    // the kind checks below.
    if (arisObject != null)
    {
      if (!enabled)
      {
        return false;
      }
      else if (arisObject.isObjOcc())
      {
        //Create a copy.
        AObjOcc oCopy = (AObjOcc) arisObject;
        // createCopyOfObjOcc returns null when the symbol is unsupported, when there is no lane
        // cell or the cell forbids the symbol, or when the cell is already full.
        AObjOcc newObjOcc = createCopyOfObjOcc(oCopy, locLog);
        if (newObjOcc == null)
        {
          reportDropFailed();
          return false;
        }
        else
        {
          placeNode(newObjOcc);
          return true;
        }
      }
    }
    // ASSIGNMENT mode passes TRUE so the user is not asked, and every other mode passes null so a
    // dialog asks. The method returns true even if the user cancels or a warning is shown.
    if (ANodeIdHelper.getResolvedKind(nodeId).equals(ANodeKind.MODEL))
    {
      modelDropped(nodeId, locLog, (m_pasteMode == APasteMode.ASSIGNMENT) ? Boolean.TRUE : null);
      return true;
    }
    else if (ANodeIdHelper.getResolvedKind(nodeId).equals(ANodeKind.OBJDEF))
    {
      // The checks run in order: place permission, same database, occurrence creation, vetoable
      // paste event, lane occurrence limit for one object, and invisible connections. Each failing
      // check returns false before addOcc changes the model.
      if (!enabled)
      {
        showWarning(getModel(), "DROPREADONLYDIALOG");
        return false;
      }
      if (!AActionHelper.sameDatabase(nodeId, getModel()))
      {
        showWarning(getModel(), "DROPOBJDEFDIFFERENTDATABASE");
        return false;
      }
      AObjOcc objOcc = AActionHelper.getObjOccFromDef(getModel(),
              locLog, nodeId, true);
      if (objOcc == null)
      {
        return false;
      }
      List<INodeId> list = new ArrayList<INodeId>();
      list.add(nodeId);
      List<Rectangle> bounds = new ArrayList<Rectangle>();
      bounds.add(objOcc.getBoundingBox());
      // Listeners can veto the paste here. The event always uses DEFAULT_PASTE, whatever
      // m_pasteMode is.
      if (!AActionHelper.sendVetoablePasteEvent(APasteMode.DEFAULT_PASTE, getModel(),
              list, bounds, null))
      {
        return false;
      }

      // Check if number of OccsAllowed by SymbolsCXNs is already exceeded
      AAbstractTabItem abstractTabItem = getTabItem();
      // The lane limit and invisible-connection checks run only when the tab item is an
      // AWebDesignerTabItem.
      if (abstractTabItem instanceof AWebDesignerTabItem)
      {
        AWebDesignerTabItem tabItem = (AWebDesignerTabItem) abstractTabItem;
        if (!ALaneHelper.checkMaxObjOccsAllowed(tabItem, locLog, 1))
        {
          return false;
        }
        if (!ALaneHelper.checkInvisibleCxnsAllowed(tabItem, objOcc))
        {
          return false;
        }
      }
      // BPMN symbols are adapted before the occurrence is added. The invisible connections are
      // then built for the lane cell the added occurrence falls in, and only after that is the
      // node placed.
      getModel().getBPMNHelper().adaptSymbolsAfterPasteAndMove(new AObjOcc[]{objOcc}, getWebDesignerTabItem());
      //Add the new OccurrenceComponent.
      getModel().addOcc(objOcc, true, true, true, false);
      //Create invisible connections (if needed).
      ALaneHelper.createInvisibleCxns(getWebDesignerTabItem(), objOcc,
              getModel().findLaneCell(objOcc));
      placeNode(objOcc);
      return true;
    }
    else if (sourceContext.getSourceCompId() == 7)
    {
      if (sourceContext instanceof AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext)
      {
        AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext attrSrcCtx =
                (AInfoAttrComponent.AttrInfoDnDHandler.AInfoAttrComponentSourceContext) sourceContext;
        // The first parent item is the occurrence or model that owns the dragged attribute.
        AArisObject srcComponent =
                attrSrcCtx.getParentItems()[0];
        // The command handler and pane come from the source component's selected modeling panel,
        // not from this action's own designer document.
        DesignerDocument document = srcComponent.getDesignerComponent().getSelectedModelingPanel()
                .getDesignerComponent().getDesignerDocument();
        ICommandHandler commandHandler = document.getCommandHandler();
        AAttrDef attrDef = (AAttrDef) arisObject;
        AAttrOcc existingAttr = null;
        DesignerPane pane = document.getDesignerComponent().getDesignerPane();
        // Builds a synthetic mouse event at the stepped pixel location. It is used for placing a
        // new attribute occurrence or a model attribute.
        DesignerMouseEvent mouseEvent = new DesignerMouseEvent(
                new MouseEvent(pane, 0, 0, 0, moveLocation.x, moveLocation.y, 1, false), false, pane);
        if (srcComponent instanceof AConnectableOcc)
        {
          AOcc occ = (AOcc) srcComponent;
          AAttrOcc[] attrOccs = occ.getAttrOccs();
          // Looks for an attribute occurrence of the same attribute type on the owning occurrence.
          // The first match wins.
          for (int i = 0; i < attrOccs.length; i++)
          {
            AAttrOcc attrOcc = attrOccs[i];
            if (attrOcc.getAttrTypeNum() == attrDef.getAttrTypeNum())
            {
              existingAttr = attrOcc;
              break;
            }
          }

          // The target point is converted to logical units but not snapped to the grid.
          Point point = pane.convertPixelsToLogUnits(moveLocation);
          if (existingAttr != null)
          {
            int dialogResult = AMessageDialog.showConfirmDialog(helper.getContainer().getParentFrame(),
                    helper.getBundle().getString("DROPATTRIBUTEDIALOG.AttrAlreadyPlaced.STR"));
            // A dialog result of 0 moves the existing attribute occurrence and refreshes the tab.
            // Any other result aborts the drop with false.
            if (0 == dialogResult)
            {
              moveAttrOccToPosition(existingAttr, existingAttr.getOcc(), point);
              helper.refresh(getTabItem());
            }
            else
            {
              return false;
            }
          }
          else
          {
            // A new attribute occurrence is created with the same port value that
            // MoveAttrOccCommand sets. The move command positions it before its presentation is
            // placed under the source occurrence's presentation.
            AAttrOcc attr = occ.createAttrOcc(attrDef.getAttrTypeNum(), (short) 12);

            AAttrOccNodePresentationMetaInfo info = new AAttrOccNodePresentationMetaInfo(attr);
            moveAttrOccToPosition(attr, occ, point);

            Presentation attrOcc = APresentationFactory.occToPresentation(pane.getDesignerDocument(),
                    (AHasUnion) srcComponent);
            Presentation placedOcc =
                    commandHandler.placeNode(new PlaceNodeCommandCreateData(info, false, attrOcc, null,
                            mouseEvent, NewPresentationCause.PLACE, null));

            // A null result from placeNode means placement failed.
            if (placedOcc == null)
            {
              return false;
            }
          }
          return true;
        }
        else if (srcComponent instanceof AModel)
        {
          // An attribute dragged from a model becomes a model attribute, created by
          // ACreateModelAttrAction at the synthetic mouse event.
          ACreateModelAttrAction createModelAttrAction = new ACreateModelAttrAction((AWebDesignerTabItem) getTabItem());
          createModelAttrAction.createAndAddModelAttribute(mouseEvent, attrDef.getAttrTypeNum());
          return true;
        }

      }
      // Any other owner type, or a different source context, returns false without a message.
      return false;
    }
    else
    {
      // Every other node kind shows the drop-failed message to the user.
      reportDropFailed();
    }
    return false;
  }

  /**
   * Runs the move through the designer model's executeCommand, so the old port, offsets, rotation,
   * alignment and size can be restored on undo.
   */
  private void moveAttrOccToPosition(AAttrOcc attr, AOcc parentOcc, Point point)
  {
    IDesignerCommand commandForMove = new MoveAttrOccCommand(attr, parentOcc, point);
    attr.getDesignerOcc().getDesignerModel().executeCommand(commandForMove);
  }

  /**
   * Executes a Place command for the given Object Occurrence.
   *
   * @param occurrence The new occurrence to be placed.
   */
  private void placeNode(AObjOcc occurrence)
  {
    // When the embedding controller does not detect parent changes automatically,
    // objects-in-objects mode is switched on only for the duration of the place. The finally block
    // switches it back off even if placing throws.
    boolean autoDetectParentChanged = getDesignerDocument().getEmbeddingController()
            .automaticDetectParentChange();
    try
    {
      if (!autoDetectParentChanged)
      {
        //Make sure moving a symbol into an object does not reparent it.
        ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
      }
      AActionHelper.placeNode(getDesignerDocument(), occurrence,
              createDummyMouseEvent());
    }
    finally
    {
      if (!autoDetectParentChanged)
      {
        ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
      }
    }
    // The occurrences-created event is sent for every node placed here, including occurrences made
    // from object definitions.
    getModel().sendOccsCreatedEvent(new AHasUnion[]{occurrence},
            "paste_occurence_copy", null);
  }

  /**
   * Dummy mouse event used for placing a dropped node.
   *
   * @return The dummy event.
   */
  private DesignerMouseEvent createDummyMouseEvent()
  {
    // All coordinates and modifiers are zero and the click count is one.
    MouseEvent ev = new MouseEvent(getDesignerPane(),
            0, 0, 0, 0, 0, 1, false);
    return new DesignerMouseEvent(ev, false, getDesignerPane());
  }

  /**
   * Creates a copy of a given Object Occurrence.
   *
   * @param occurrence The original object occurrence.
   * @param location   The location of the new object occurrence.
   * @return The new object occurrence.
   */
  private AObjOcc createCopyOfObjOcc(AObjOcc occurrence,
                                     Point location)
  {
    int symbol = occurrence.getSymbolForModel(getModel());
    if (symbol < 0)
    {
      //The symbol is not supported in the current model.
      return null;
    }
    ALaneCell laneCell = getModel().findLaneCell(location);
    if (laneCell == null || !laneCell.isAllowedSymbol(symbol))
    {
      return null;
    }
    // Free slots are the cell maximum minus the occurrences already in the cell. A maximum of 3
    // with 3 placed gives 0, so the copy is refused; with 1 placed, 2 slots remain.
    int numPlaceAllowed = laneCell.getMaxNumObjOccsAllowed() - laneCell.getNumObjOccs();
    if (numPlaceAllowed < 1)
    {
      //The maximum number of objects that are allowed in the lane cell
      // are already placed in the lane cell.
      return null;
    }
    AObjOcc newObjOcc = getModel().createCopy(occurrence,
            location);
    // The copy is fitted into the lane on the grid, and its invisible connections are made, before
    // dropNode places it.
    getModel().fitIntoLaneOnGrid(newObjOcc, laneCell);
    //Create invisible connections (if needed).
    ALaneHelper.createInvisibleCxns(getWebDesignerTabItem(), newObjOcc, laneCell);
    return newObjOcc;
  }

  /**
   * Checks if an assignment can be created between <code>nodeId</code> and <code>location</code>.
   *
   * @param nodeId   database model node
   * @param location to drop onto
   * @return whether the assignment can be created or not
   */
  public boolean canCreateAssignment(INodeId nodeId, Point location)
  {
    // Hit-tests at location with the DROP_PRESENTATIONS cause. The answer is true only for an
    // object occurrence whose definition is not new and whose model type the assignment method
    // allows.
    int type = ANodeIdHelper.getNodeType(nodeId);
    Presentation presUnderMouse = getDesignerDocument().getHitTestController()
            .getPresentationAt(location, true, HitTestCause.DROP_PRESENTATIONS);
    if (presUnderMouse != null &&
            APresentationFactory.presentationToOcc(presUnderMouse).isObjOcc())
    {
      AObjOcc target = (AObjOcc) APresentationFactory.presentationToOcc(presUnderMouse);
      IModelMethod method = getModel().getContext().getAssignmentMethod();
      if(target.getObjDef().isNew())
      {
        return false;
      }
      if (method.isAllowedModel(type))
      {
        //Allowed to create an assignment, appliance of the
        //connectable occurrence / definition is checked later.
        return true;
      }
      else
      {
        return false;
      }
    }
    return false;
  }

  // Creates an assignment if the model is dropped onto a suitable occurrence,
  // otherwise opens the model.
  private void modelDropped(INodeId nodeId, Point location, Boolean chooseOpenAssignment)
  {
    // Unlike canCreateAssignment, this accepts any connectable occurrence under the point. The
    // location passed from dropNode is already in logical units.
    int type = ANodeIdHelper.getNodeType(nodeId);
    Presentation presUnderMouse = getDesignerDocument().getHitTestController()
            .getPresentationAt(location, true, HitTestCause.DROP_PRESENTATIONS);
    if (presUnderMouse != null &&
            APresentationFactory.presentationToOcc(presUnderMouse) instanceof AConnectableOcc)
    {
      AConnectableOcc target = (AConnectableOcc) APresentationFactory.presentationToOcc(presUnderMouse);
      AConnectableDef a = (AConnectableDef) target.getDef();
      try
      {
        IModelMethod method = getModel().getContext().getAssignmentMethod();
        if (!a.isNew() && method.isAllowedModel(type))
        {
          // When chooseOpenAssignment is non-null, the answer stays 0 and the assignment is
          // created without asking. ASSIGNMENT mode passes TRUE, for example, and goes straight to
          // case 0.
          int answer = 0;
          if (chooseOpenAssignment == null)
          {
            answer = askWhetherToCreateAssignment(target);
          }

          switch (answer)
          {
            case 0:
            {
              //Create the assignment.
              if (!AActionHelper.sameDatabase(nodeId, getModel()))
              {
                showWarning(getModel(), "DROPMODELDIFFERENTDATABASE");
                return;
              }
              AModel model = target.getModel();
              // The dropped node id is converted to a VNodeId through the target model's context
              // before the assignment is created.
              VNodeId vNodeId = (VNodeId) model.getContext()
                      .getVActionObjectId(nodeId);
              createAssignment(model, vNodeId, a);
              getWebDesignerTabItem().refresh();
              return;
            }
            case 1:
              //Fall through to open the model.
              break;
            default:
              //Cancelled, just return.
              return;
          }
        }
      }
      catch (Exception e)
      {
        //This should not happen, if it happens, we just report it.
        ADebug.printStackTrace(e);
        return;
      }
    }
    // Open this model instead.
    AContainerHelper.openModel(getADesignerComponent(), nodeId);
  }

  /**
   * Asks the user what to do, if an assignment is drop on a target.
   *
   * @param target The target, where the assignment should be dropped.
   * @return The result of the question.
   */
  private int askWhetherToCreateAssignment(AConnectableOcc target)
  {
    IResourceBundle bundle = getBundle();
    String assignmentString = bundle.getString("DROPMODELDIALOG.Assignment.BTN");
    String openString = bundle.getString("DROPMODELDIALOG.OpenModel.BTN");
    String cancel = bundle.getString("DROPMODELDIALOG.Cancel.BTN");
    Object[] options = new Object[]{assignmentString, openString, cancel};
    // The default option is the cancel label.
    int option = AOptionPane.showOptionDialog(getADesignerComponent()
            .getParentFrame(),
            ATextHelper.FormatString(
                    bundle.getString("DROPMODELDIALOG.Text.STR"),
                    target.getNiceName()),
            bundle.getString("DROPMODELDIALOG.Title.DBT"),
            -1,
            3,
            null, options, cancel);
    // Maps the chosen button back to 0, 1 or 2 by comparing label strings. Any index outside the
    // options array is treated as cancel.
    if (option < 0 || option >= options.length)
    {
      return 2; //Cancel.
    }
    else if (options[option].equals(assignmentString))
    {
      return 0; //Assignment.
    }
    else if (options[option].equals(openString))
    {
      return 1; //Open Model.
    }
    else
    {
      return 2; //Cancel.
    }
  }

  /**
   * Assigns <code>modelToAssign</code> to <code>conDef</code> of <code>model</code>.
   *
   * @param model        model with ConnectableDef
   * @param modelToAssign model to assign
   * @param conDef       to receive model
   */
  public void createAssignment(final AModel model, final VNodeId modelToAssign,
                               final AConnectableDef conDef)
  {
    // Opens its own multiple-command bracket around one SingleCommand run through the document's
    // command controller.
    beginMultipleCommand();
    getDesignerDocument().getCommandController().executeCommand(new SingleCommand()
    {
      // Stays null when execute fails, so undo then deletes nothing.
      private AAssignment m_assignment = null;

      public void undo()
      {
        if (m_assignment != null)
        {
          try
          {
            conDef.deleteAssignment(m_assignment);
          }
          catch (Exception e)
          {
            ADebug.printStackTrace(e);
          }
        }
      }

      public boolean execute()
      {
        try
        {
          // The assignment is created in the transaction that the model's context gives for this
          // model.
          m_assignment = conDef.createAssignmentExistingModel(model.getContext().getTransaction(model), modelToAssign);
          return true;
        }
        catch (ServerException e)
        {
          // A server failure shows the server's error text in an information dialog, and the
          // command reports false.
          AMessageDialog.showInformation(getADesignerComponent().getParentFrame(),
                  ATextHelper.FormatString(
                          getBundle().getString("CREATEASSIGNMENTFAILED.Text.INF"),
                          e.m_sErrorMessage),
                  getBundle().getString("CREATEASSIGNMENTFAILED.Title.DBT"));
          return false;
        }
        catch (Exception e)
        {
          ADebug.printStackTrace(e);
          return false;
        }
      }
    });
    finishMultipleCommand();
  }

  private void reportDropFailed()
  {
    showInfo(getModel(), getBundle().getString("DROPFAILEDDIALOG.Text.STR"));
  }

  /**
   * execute records the port, offsets, rotation, alignment and size before changing them, and undo
   * writes those saved values back.
   */
  private static class MoveAttrOccCommand implements IDesignerCommand
  {

    private AAttrOcc m_attrOcc;
    private AOcc m_parent;
    private Point m_newPos;
    private short m_oldPort;
    private int m_oldXOffset;
    private int m_oldYOffset;
    private short m_oldRotation;
    private short m_oldAlignment;
    private Dimension m_oldSize;

    public MoveAttrOccCommand(AAttrOcc attrOcc, AOcc parentOcc, Point newPos)
    {
      super();
      m_attrOcc = attrOcc;
      m_parent = parentOcc;
      m_newPos = newPos;
    }

    public void undo()
    {
      m_attrOcc.setXOffset(m_oldXOffset);
      m_attrOcc.setYOffset(m_oldYOffset);
      m_attrOcc.setPort(m_oldPort);
      m_attrOcc.setRotation(m_oldRotation);
      m_attrOcc.setAlignment(m_oldAlignment);
      m_attrOcc.setDimension(m_oldSize.width, m_oldSize.height);
    }

    public boolean execute()
    {
      m_oldPort = m_attrOcc.getPort();
      m_attrOcc.setPort((short) 12);
      double cx = m_parent.getBoundingBox().getCenterX();
      double cy = m_parent.getBoundingBox().getCenterY();
      // Offsets are measured from the centre of the parent's bounding box. A parent box at
      // (100,50) sized 200x100 has its centre at (200,100), so a new position of (260,90) gives
      // offsets 60 and -10.
      int xOffset = (int) (m_newPos.x - cx);
      int yOffset = (int) (m_newPos.y - cy);
      m_oldXOffset = m_attrOcc.getXOffset();
      m_oldYOffset = m_attrOcc.getYOffset();
      m_attrOcc.setXOffset(xOffset);
      m_attrOcc.setYOffset(yOffset);
      m_oldRotation = m_attrOcc.getRotation();
      m_oldAlignment = m_attrOcc.getAlignment();
      m_oldSize = m_attrOcc.getDimension();
      // Only BPMN pool or lane name attributes are adjusted further. They are centre-aligned and
      // fitted to bounds derived from the new position.
      if (isBPMNAttrNameOfPoolOrLane(m_attrOcc))
      {
        m_attrOcc.setAlignment((short) 1);//Center
        Rectangle rectangle = m_attrOcc.getBoundingBox();
        Rectangle fitBounds = ABPMNClientHelper.getBPMNHelper(m_attrOcc.getDesignerOcc()).fitNameAttributeBoundsOfPoolOrLane(m_attrOcc,
                rectangle, m_newPos);
        // Inside the header area, the attribute takes the header bounds and the header position as
        // its offsets. The rotation becomes 270 only for left-to-right containers and is otherwise
        // left as it was. Outside the header area, the rotation is reset to 0 and the fitted
        // bounds are used.
        if (isAttrRectInHeaderAerea(m_attrOcc, fitBounds))
        {

          if (isBPMNContainerLTR(m_attrOcc))
            m_attrOcc.setRotation((short) 270);

          Rectangle boundingBox = m_attrOcc.getOcc().getBoundingBox();
          boolean containerLTR = isBPMNContainerLTR(m_attrOcc);
          Rectangle headerBounds = AObjOccHelper.getBPMNPoolOrLaneNameBounds(containerLTR, boundingBox);

          m_attrOcc.setBounds(headerBounds.x, headerBounds.y, headerBounds.width, headerBounds.height);

          m_attrOcc.setXOffset(headerBounds.x);
          m_attrOcc.setYOffset(headerBounds.y);
        }
        else
        {
          m_attrOcc.setRotation((short) 0);
          m_attrOcc.setBounds(fitBounds.x, fitBounds.y, fitBounds.width, fitBounds.height);
        }
      }
      // Reports success in every case.
      return true;
    }

    private boolean isAttrRectInHeaderAerea(AAttrOcc attribute, Rectangle attrRect)
    {
      return ABPMNClientHelper.getBPMNHelper(attribute.getDesignerOcc()).isBPMNAttrNameInHeaderArea(attribute, attrRect);
    }

    private boolean isBPMNContainerLTR(AAttrOcc attribute)
    {
      return ABPMNClientHelper.getBPMNHelper(attribute.getDesignerOcc()).isBPMNContainerLTR(attribute);
    }

    private boolean isBPMNAttrNameOfPoolOrLane(AAttrOcc attribute)
    {
      return ABPMNClientHelper.getBPMNHelper(attribute.getDesignerOcc()).isBPMNAttrNameOfPoolOrLane(attribute);
    }
  }
}
