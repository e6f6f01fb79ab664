/*
 * Pastes new object nodes into a designer model. Each paste object becomes a node presentation
 * that is placed in its lane cell and added to the document. The occurrences behind those
 * presentations are then named, checked against the lane's occurrence limit and the ESR rule, and
 * announced together in one vetoable paste event. That event is sent with undo recording switched
 * off and with the new occurrences held as a garbage-collection root; a finally block undoes both.
 * An empty result array means creation or a check failed, and null means the event was vetoed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteNewNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.ANewObjectNode;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class APasteNewObjectHandler extends APasteHandler implements IPasteNewNodeHandler {

  /**
   * Stores the tab item; every document, model and command-controller lookup in this handler goes
   * through it.
   */
  public APasteNewObjectHandler(AWebDesignerTabItem tabItem) {
    this.m_tabItem = tabItem;
  }

  @Override
  public PasteResult[] paste(IPasteObject[] objects, IPastePresentationsData data) {
    // rects is indexed in step with objects, so data must supply at least one rectangle per paste
    // object; rects[i] gives both the node's bounds and the click point of its synthetic mouse
    // event.
    Rectangle[] rects = data.getBounds();
    ADebug.Assert(objects.length > 0);
    
    final NodePresentation[] pres = new NodePresentation[objects.length];

    try
    {
      for (int i = 0; i < objects.length; ++i)
      {
        // Any exception here, including a failed cast when an object is not an ANewObjectNode,
        // ends the paste with an empty result.
        pres[i] = createNodePresentation(objects[i], rects[i]);
        pres[i].setName(((ANewObjectNode) objects[i]).getName());
      }
    }
    catch (Exception e1)
    {
      return new PasteResult[0];
    }

    final APasteMode pasteMode = APasteMode.DEFINITION_PASTE;

    final AModel model = m_tabItem.getModel();

    int objOccCount = objects.length;
    // The lane limit is checked at a single point derived from all the bounds, with objOccCount as
    // the number to add; three pasted objects, for example, ask whether that lane can take three
    // more occurrences.
    final Point pointForLane = getPointForLane(rects);
    if (objOccCount > 0) {
      if (!ALaneHelper.checkMaxObjOccsAllowed(m_tabItem, pointForLane, objOccCount))
        return new PasteResult[0];
    }

    final ArrayList objectsToProtectFromGC = new ArrayList();
    final List nodeIds = new ArrayList();
    final List rectangles = new ArrayList();
    
    PasteResult[] results = new PasteResult[pres.length];

    final AHasUnion[] occs = new AHasUnion[objects.length];
    // Presentations were already added to the document in the loop above. Each object is then
    // checked, and an ESR denial stops at that object; all are then announced in one veto event.
    for (int i = 0; i < occs.length; ++i)
    {
      // Only occurrences that are AObjOcc are named, checked and listed for the event; any other
      // kind still gets a PasteResult below.
      occs[i] = APresentationFactory.presentationToOcc(pres[i]);

      if (occs[i] instanceof AObjOcc)
      {
        AObjOcc occ = (AObjOcc) occs[i];
        occ.setInitialName(((ANewObjectNode) objects[i]).getName());
        // nodeIds and rectangles collect every object occurrence for the single veto event.
        nodeIds.add(occ.getNodeId());
        rectangles.add(rects[i]);
        objectsToProtectFromGC.add(occ);

        if (!isAllowedToCreateESRObjects(occ, APasteMode.DEFINITION_PASTE))
        {
          ALaneHelper.reportESRObjectNotAllowed(m_tabItem);
          return new PasteResult[0];
        }
      }
    }

    final ICommandController commandController = m_tabItem.getDesignerComponent().getDesignerDocument().getCommandController();
    // The current undo setting is saved so the finally block can restore it, even when the event
    // is vetoed.
    final boolean bCmdCtrlState = commandController.isExecuteWithoutUndo();

    // The pool treats the collected occurrences as reachable while event listeners run; the root
    // is removed again in the finally block.
    IGCRoot root = new IGCRoot() {
      public IGarbageCollectableObject[] getGCRootObjects() {
        return (IGarbageCollectableObject[]) objectsToProtectFromGC.toArray(new IGarbageCollectableObject[objectsToProtectFromGC.size()]);
      }
    };

    model.getDesignerComponent().getArisObjectPool().addGCRoot(root);
    try {
      // Commands executed by listeners of the paste event are not recorded for undo.
      commandController.setExecuteWithoutUndo(true);

      // A veto yields null rather than an empty array, so callers can tell a veto from a failed
      // check.
      if (!AActionHelper.sendVetoablePasteEvent(pasteMode, model, nodeIds, rectangles, data)) {
        return null;
      }
    }
    finally {
      commandController.setExecuteWithoutUndo(bCmdCtrlState);
      model.getDesignerComponent().getArisObjectPool().removeGCRoot(root);
    }

    // Results are built only after the event passes: one per presentation, in input order, each
    // paired with its original bounds.
    for (int i = 0; i < pres.length; ++i)
    {
      results[i] = new PasteResult(pres[i], rects[i]);
    }
    
    return results;
  }

  private DesignerDocument getDocument() {
    return m_tabItem.getDocument();
  }

  private IPresentationCreationHandler getPresentationCreationHandler() {
    return getDocument().getPresentationCreationHandler();
  }


  /**
   * Finds the lane cell at the rectangle's top-left corner and has the document's creation handler
   * build the node with cause PLACE and the given bounds. The node is then named and added to the
   * presentation controller. A PlaceNodeException propagates to the catch in paste.
   */
  private NodePresentation createNodePresentation(IPasteObject object, Rectangle rect) throws PlaceNodeException {
    INodeMetaInfo metaInfo = ((ANewObjectNode) object).getPresentationMetaInfo();
    ILaneCell cell = LaneCellHelper.getLaneCell(getDocument(), rect.getLocation());
    DesignerPane designerPane = getDocument().getDesignerComponent().getDesignerPane();

    // The synthetic event has id 0, time 0 and no modifiers, and is a single click at the
    // rectangle's corner that is not a popup trigger.
    DesignerMouseEvent dme =
        new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0L, 0, rect.x, rect.y, 1, false),
            false, designerPane);

    PlaceNodeCommandCreateData data = new PlaceNodeCommandCreateData(metaInfo, false, null, cell, dme, NewPresentationCause.PLACE, rect);
    NodePresentation pres = getPresentationCreationHandler().createNode(data);
    pres.setName(((ANewObjectNode) object).getName());

    getDocument().getPresentationController().addPresentation(pres, null);

    return pres;
  }

}
