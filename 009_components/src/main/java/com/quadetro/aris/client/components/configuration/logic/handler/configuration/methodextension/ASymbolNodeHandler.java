/*
 * Tree node handler for symbols. It adds a symbol-type label in column 4, draws the icon carried
 * by symbol extension info, and resolves a help ID from the method's symbol table. getSymbolType
 * feeds both the table cell and the tooltip. Subclasses override it to swap the label, and the
 * cell and tooltip change with it.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AMethExtTooltipFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;

import javax.swing.Icon;

public class ASymbolNodeHandler extends AMethodExtensionChildsHandler {
   public ASymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.SYMBOLS;
   }

   protected ArrayList getTableCells() {
      ArrayList tableCells = super.getTableCells();
      ATableCellFactory.addTableCell(4, this.getSymbolType(), null, false, this.getTextComparator(), tableCells);
      return tableCells;
   }

   protected String getSymbolType() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_STANDARD.TBT");
   }

   public boolean isIconEnabled() {
      return true;
   }

   /**
    * Requires the extension info to be an ISymbolMethExtensionInfo; any other info throws
    * IllegalArgumentException rather than falling back to a default icon.
    */
   public Icon getIcon(boolean expanded) {
      IMethExtensionInfo methExtInfo = this.getMethExtInfo();
      if (methExtInfo instanceof ISymbolMethExtensionInfo) {
         return ((ISymbolMethExtensionInfo)methExtInfo).getSymbolIcon();
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * The help ID is the API name of the symbol table entry. A failed lookup is logged and gives
    * null.
    */
   protected String getMethodHelpID() {
      int symbolTypeNum = this.getSymbolTypeNum();

      try {
         return this.getMethExtInfo().getConfigMethod().getMethod().getSymbolTblEntry(symbolTypeNum).a_APIName;
      } catch (AMethodException e) {
         AClientDebug.printStackTrace(e);
         return null;
      }
   }

   private int getSymbolTypeNum() {
      // Keeps only the low 16 bits of the type number, so 0x10005 becomes 5 before the symbol
      // table lookup.
      return this.getMethExtInfo().getTypeNum() & '\uffff';
   }

   public String getTooltipText() {
      return AMethExtTooltipFactory.getUserTypeTooltipText(this.getMethExtInfo(), this.getSymbolType());
   }
}
