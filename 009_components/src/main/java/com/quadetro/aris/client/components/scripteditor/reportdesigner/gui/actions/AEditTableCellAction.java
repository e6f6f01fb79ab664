/*
 * Opens the element properties dialog with the table-cell page as last active, sharing the table
 * dialog page ID with AEditTableAction. Unless the event is a popup trigger, it is hidden unless
 * the caret is in a table cell or one cell is selected; a selected table component alone does not
 * make it visible.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditTableCellAction extends AElementPropertyBaseAction {

  /** Konstruktor für die Einbindung in das POPUP-Menü */
  public AEditTableCellAction(AScriptActionHandler scriptActionHandler, MouseEvent event, INodeId[] aSelection) {
    super(scriptActionHandler, event, aSelection);
  }
  
  /** Konstruktor für die Einbindung in die Menüleiste */
  public AEditTableCellAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }
  
  protected void execute(AARISActionManager manager) {
    // The dialog runs between recordEditList and saveEditList on the manager; if
    // showPropertyDialog throws, saveEditList is not reached.
    manager.recordEditList();
    showPropertyDialog(manager, "ID_DLG_RD_PROPERTIES_TABLE", "ID_RD_PROPERTIES_TABLECELL");
    manager.saveEditList();
  }

  protected AGuiActionState stateIfReportDesigner() {
    // Popup-trigger events use the base state, which returns ACTIVE.
    if (getEvent().isPopupTrigger()) {
      return super.stateIfReportDesigner();
    }
    else if (!getActionManager().isInsideTableCell() &&              // 1. Mauszeiger in der Tabelle
             !getActionManager().isOneTableCellSelected()) {   // 2. Zelle selekiert 
      return AGuiActionState.INVISIBLE;
    } else {
      return AGuiActionState.ACTIVE;  
    }
  }

}
