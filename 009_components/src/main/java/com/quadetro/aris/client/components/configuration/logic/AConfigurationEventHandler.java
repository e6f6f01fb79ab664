/*
 * Runs the action registered for a configuration node kind when one node is opened. At
 * construction it builds a map from node kind to a list of action ids. processEvent passes every
 * event to handleOpenEvent, which reacts only to event id 6407 with exactly one selected node. If
 * that node's kind has exactly one registered action, a handler for it is created through
 * AConfigurationActionFactory with the shared action input and executed at once. Focus changes are
 * ignored.
 */
package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.HashMap;

public class AConfigurationEventHandler implements IEventHandler {

   /**
    * Raw map from ANodeKind to an ArrayList of AActionID; the lists are created on first use by
    * getActionsForNodeKind.
    */
   private HashMap m_nodeKindsToActionIDs = new HashMap();
   private IActionInput m_actionInput;

   public AConfigurationEventHandler(IActionInput actionInput) {
      m_actionInput = actionInput;
      registerNodeKinds();
   }

   public void focusChanged(IClientComponent oldComponent, IClientComponent newComponent) {
   }

   public void processEvent(IClientEvent event) {
      handleOpenEvent(event);
   }

   private void handleOpenEvent(IClientEvent event) {
      // nur das Oeffnen-Ereignis (ID 6407) mit genau einem Knoten behandeln
      if (6407 != event.getID())
         return;

      // Zero or several selected nodes are ignored, so a multi-selection never runs an action.
      if (1 != event.getSelectedNodes().length)
         return;

      INodeId[] selectedIDs = event.getSelectedNodes();
      ANodeKind selectedKind = selectedIDs[0].getKind();

      ArrayList actionList = (ArrayList) m_nodeKindsToActionIDs.get(selectedKind);
      // A kind with no list, or with more than one action, is ignored. MODELTYPES and
      // INHERITMODELTYPES each hold one entry, PROPERTY_MODELTYPE_ACTION_ID, so both still run it.
      if (null == actionList || 1 != actionList.size())
         return;

      AActionID aActionID = (AActionID) actionList.get(0);
      processAction(selectedIDs, aActionID);
   }

   private void processAction(INodeId[] selectedNodes, AActionID aActionID) {
      // Uses the static factory method with the selected nodes, unlike AConfigurationComponent,
      // which calls its factory instance.
      AConfigurationActionFactory.getActionHandler(aActionID, m_actionInput, selectedNodes).execute();
   }

   private void registerNodeKinds() {
      registerNodeKind(ANodeKind.FILTER, AActionID.FILTER_POPUP_EDIT);
      registerNodeKind(ANodeKind.TEMPLATE, AActionID.TEMPLATE_POPUP_EDIT);
      registerNodeKind(ANodeKind.QUERY, AActionID.QUERY_POPUP_EDIT);
      registerNodeKind(ANodeKind.SYMBOLS, AActionID.PROPERTY_SYMBOL_ACTION_ID);
      registerNodeKind(ANodeKind.CXNTYPES, AActionID.PROPERTY_CXNTYPE_ACTION_ID);
      registerNodeKind(ANodeKind.USERSYMBOLS, AActionID.SYMBOL_POPUP_EDIT);
      registerNodeKind(ANodeKind.MODELTYPES, AActionID.PROPERTY_MODELTYPE_ACTION_ID);
      // Two kinds may share one action, but registering a second action for the same kind would
      // make handleOpenEvent ignore that kind.
      registerNodeKind(ANodeKind.INHERITMODELTYPES, AActionID.PROPERTY_MODELTYPE_ACTION_ID);
      registerNodeKind(ANodeKind.OBJECTTYPES, AActionID.PROPERTY_OBJECTTYPE_ACTION_ID);
      registerNodeKind(ANodeKind.ATTRTYPES, AActionID.PROPERTY_ATTRTYPE_ACTION_ID);
      registerNodeKind(ANodeKind.ATTRGROUPS, AActionID.PROPERTY_ATTRGROUP_ACTION_ID);
      registerNodeKind(ANodeKind.FONTSTYLE, AActionID.FONTSTYLE_POPUP_EDIT);
      registerNodeKind(ANodeKind.USERATTRTYPES, AActionID.ATTRTYPE_POPUP_EDIT);
      registerNodeKind(ANodeKind.USERATTRGROUPS, AActionID.ATTRGROUP_POPUP_EDIT);
   }

   private void registerNodeKind(ANodeKind nodeKind, AActionID actionID) {
      ArrayList actions = getActionsForNodeKind(nodeKind);
      actions.add(actionID);
   }

   private ArrayList getActionsForNodeKind(ANodeKind nodeKind) {
      // Looks up the list or creates it, so repeated registrations for one kind append to it
      // rather than replace it.
      ArrayList actions = (ArrayList) m_nodeKindsToActionIDs.get(nodeKind);
      if (null == actions) {
         actions = new ArrayList();
         m_nodeKindsToActionIDs.put(nodeKind, actions);
      }
      return actions;
   }
}
