/*
 * Opens the element properties dialog with the table page as last active. Its visibility depends
 * on the stored event: popup-trigger events defer to the base state, and any other event makes it
 * visible only when the action manager reports a table context.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditTableAction extends AElementPropertyBaseAction {

  /** Konstruktor für die Einbindung in das POPUP-Menü */
  public AEditTableAction(AScriptActionHandler scriptActionHandler, MouseEvent event, INodeId[] aSelection) {
    super(scriptActionHandler, event, aSelection);
  }
  
  /** Konstruktor für die Einbindung in die Menüleiste */
  public AEditTableAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }
  
  protected void execute(AARISActionManager manager) {
    showPropertyDialog(manager, "ID_DLG_RD_PROPERTIES_TABLE", "ID_RD_PROPERTIES_TABLE");
  }

  protected AGuiActionState stateIfReportDesigner() {
    // Menu-bar instances carry events built with popupTrigger false, so they go through the table
    // checks below.
    if (getEvent().isPopupTrigger()) {
      return super.stateIfReportDesigner();
    }
    else if (!getActionManager().isInsideTableCell() &&   // 1. Mauszeiger in der Tabelle
             !getActionManager().isOneTableCellSelected() &&   // 2. Zelle selekiert 
             !getActionManager().isTableComponentSelected()) { // 3. Tabeleiobjekt selekiert
      // Hidden only when all three checks fail; any one of caret inside a cell, a single selected
      // cell or a selected table component makes it ACTIVE.
      return AGuiActionState.INVISIBLE;
    } else {
      return AGuiActionState.ACTIVE;  
    }
  }

}
