/*
 * User symbol handler variant that reports the USERSYMBOLS node kind, labels its rows with the
 * user-defined symbol-type string, and deletes through the shared delete-symbol action, the same
 * one AUserSymbolNodeHandler uses.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AUserMiniSymbolNodeHandler extends AUserSymbolNodeHandler {
   public AUserMiniSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.USERSYMBOLS;
   }

   protected String getSymbolType() {
      // Same resource key as the parent, so rows and tooltip show the user-defined label.
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_USERDEFINED.TBT");
   }

   public boolean delete() {
      // Runs the delete-symbol action for this node's helper and returns true whatever the
      // outcome.
      IOperationHandler operationHandlerTemplate = (IOperationHandler)AConfigurationActionFactory.getActionHandler(AActionID.DELETE_SYMBOL_ACTION_ID, this.getNodeActionHelper());
      operationHandlerTemplate.execute();
      return true;
   }
}
