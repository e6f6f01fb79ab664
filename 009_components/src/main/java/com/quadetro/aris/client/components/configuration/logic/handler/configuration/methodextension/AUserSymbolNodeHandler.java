/*
 * Tree node handler for user-defined symbols on top of ASymbolNodeHandler. It takes its GUID from
 * the config method's symbol data, switches the label to the user-defined symbol-type string, and
 * deletes through the shared delete-symbol action. Deletion is allowed only when the selection
 * holds just this node kind.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserSymbolNodeHandler extends ASymbolNodeHandler {
   public AUserSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   public IGUID getNodeGUID() {
      ISymbolData symbolData = this.getMethExtInfo().getConfigMethod().getSymbolData(this.getMethExtInfo().getTypeNum());
      // Null when no symbol data exists for this type number.
      return symbolData == null ? null : symbolData.getGUID();
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.USERSYMBOLS;
   }

   protected String getSymbolType() {
      // The inherited table cell and tooltip use this label through getSymbolType.
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_USERDEFINED.TBT");
   }

   public boolean delete() {
      // Builds the delete-symbol action for this node's helper, runs it, and reports true
      // unconditionally.
      IOperationHandler operationHandlerTemplate = (IOperationHandler)AConfigurationActionFactory.getActionHandler(AActionID.DELETE_SYMBOL_ACTION_ID, this.getNodeActionHelper());
      operationHandlerTemplate.execute();
      return true;
   }

   public boolean canDelete() {
      return this.onlyCurrentNodeKindSelected();
   }
}
