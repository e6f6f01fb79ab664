/*
 * Opens the element properties dialog on its character page, either from a popup menu with the
 * clicked event and selection or from the menu bar, where the base class rebuilds both when the
 * action runs; its stateIfReportDesigner is the inherited one, which returns ACTIVE.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditCharacterAction extends AElementPropertyBaseAction {

  /** Konstruktor für die Einbindung in das POPUP-Menü */
  public AEditCharacterAction(AScriptActionHandler scriptActionHandler, MouseEvent event, INodeId[] aSelection) {
    super(scriptActionHandler, event, aSelection);
  }
  
  /** Konstruktor für die Einbindung in die Menüleiste */
  public AEditCharacterAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }
  
  protected void execute(AARISActionManager manager) {
    // The second key names the page that the dialog handler reports as last active.
    showPropertyDialog(manager, "ID_DLG_RD_PROPERTIES_CHARACTER", "ID_RD_PROPERTIES_CHARACTER");
  }

}
