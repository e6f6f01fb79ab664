/*
 * Defines the tree node that lists a method's connection types. Unlike the attribute and symbol
 * nodes, it extends the generic method extension child handler directly. It therefore has a single
 * info creator with no user-defined counterpart. The inherited getChildNodes turns each entry that
 * creator returns into an ACxnTypeNodeHandler. Its toolbar comes from the inherited default
 * factory call, fed with the three action IDs below.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.ACxnTypeMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

public class AMetaCxnTypesNodeHandler extends AMetaMethodExtensionChildsNodeHandler {
   public AMetaCxnTypesNodeHandler(INodeId nodeID, IActionInput actionInput, IConfigMethod configMethod) {
      super(nodeID, actionInput, configMethod);
   }

   public String getName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_CXN_TYPES_NODE.Content.TAB");
   }

   public boolean isIconEnabled() {
      return true;
   }

   public String getNodeName() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_CXN_TYPES_NODE.TRI");
   }

   protected String getHelpID() {
      return this.getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_CXN_TYPES_NODE.HLP");
   }

   /**
    * This creator needs only the method extension input; unlike the attribute creators, it takes
    * no path cache and no locale.
    */
   protected AMethExtensionInfoCreator getInfoCreator() {
      return new ACxnTypeMethExtensionInfoCreator(this.getMethExtInput());
   }

   protected AConfigurationNodeHandler getNodeHandler(INodeId nodeID, IMethExtensionInfo infoField) {
      return new ACxnTypeNodeHandler(nodeID, this.getActionInput(), infoField);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.META_CXNTYPES;
   }

   /**
    * Replaces the generic method extension columns with the connection type columns.
    */
   protected ArrayList getTableHeaderIDs() {
      return ATableHeaderFactory.getCxnTypesHeaderIDs();
   }

   /**
    * Rename is offered here in addition to reset and properties; the order of the array is the
    * order passed to the toolbar factory.
    */
   protected AActionID[] getToolbarActionIDs() {
      return new AActionID[]{AActionID.RENAME_CXNTYPE_ACTION_ID, AActionID.RESET_CXNTYPE_ACTION_ID, AActionID.PROPERTY_CXNTYPE_ACTION_ID};
   }
}
