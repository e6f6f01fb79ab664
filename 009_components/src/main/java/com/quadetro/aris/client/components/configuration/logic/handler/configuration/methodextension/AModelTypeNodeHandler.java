/*
 * Tree node handler for model types. It draws the model icon for this node's type from the method,
 * adds a column-4 label cell to the inherited table cells, and builds its tooltip from the same
 * label. getModelType is the single source of that label, so changing it updates both the cell and
 * the tooltip.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.AMethExtTooltipFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;

import javax.swing.Icon;

public class AModelTypeNodeHandler extends AMethodExtensionChildsHandler {
   public AModelTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtensionInfo) {
      super(nodeId, actionInput, methExtensionInfo);
   }

   protected ANodeKind getNodeKind() {
      return ANodeKind.MODELTYPES;
   }

   public boolean isIconEnabled() {
      return true;
   }

   public Icon getIcon(boolean expanded) {
      // The icon depends on both the method and this node's type number, so each model type can
      // show its own icon.
      return AIconType.getModelIcon(this.getMethExtInfo().getMethod(), this.getMethExtInfo().getTypeNum());
   }

   protected ArrayList getTableCells() {
      ArrayList tableCells = super.getTableCells();
      // Column 4 takes the label, with no comparison value, not editable, and sorted by text.
      ATableCellFactory.addTableCell(4, this.getModelType(), null, false, this.getTextComparator(), tableCells);
      return tableCells;
   }

   protected String getModelType() {
      return this.getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_MODELTYPE_ENTRY_STANDARD.TBT");
   }

   public String getTooltipText() {
      // Passes the node's extension info and the label to the shared tooltip builder.
      return AMethExtTooltipFactory.getUserTypeTooltipText(this.getMethExtInfo(), this.getModelType());
   }
}
