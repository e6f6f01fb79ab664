/*
 * Symbol node handler reporting the SYMBOLS node kind and extending the inherited table row with a
 * symbol-type label cell.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

public class AMiniSymbolNodeHandler extends ASymbolNodeHandler {
   public AMiniSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.SYMBOLS;
   }

   /**
    * Appends a column-4 cell, without a comparison value and not editable, to the cells built by
    * ASymbolNodeHandler, sorted by the text comparator.
    */
   protected ArrayList getTableCells() {
      ArrayList tableCells = super.getTableCells();
      ATableCellFactory.addTableCell(4, this.getSymbolType(), null, false, this.getTextComparator(), tableCells);
      return tableCells;
   }

   /**
    * Label read from the resource handler under the standard symbol-type key.
    */
   protected String getSymbolType() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_STANDARD.TBT");
   }
}
