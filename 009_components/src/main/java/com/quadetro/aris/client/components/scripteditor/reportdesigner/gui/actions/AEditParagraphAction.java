/*
 * Opens the element properties dialog for paragraph settings, using the shared base class for both
 * popup-menu and menu-bar invocation; its stateIfReportDesigner is the inherited one, which
 * returns ACTIVE.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogID;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.MouseEvent;

public class AEditParagraphAction extends AElementPropertyBaseAction {

  /** Konstruktor für die Einbindung in das POPUP-Menü */
  public AEditParagraphAction(AScriptActionHandler scriptActionHandler, MouseEvent event, INodeId[] aSelection) {
    super(scriptActionHandler, event, aSelection);
  }
  
  /** Konstruktor für die Einbindung in die Menüleiste */
  public AEditParagraphAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }
  
  protected void execute(AARISActionManager manager) {
    // Unlike the character and table actions, the dialog page ID comes from the
    // AScriptEditorDialogID constant rather than a literal key, and the paragraph page is passed
    // as the last active page.
    showPropertyDialog(manager, AScriptEditorDialogID.SECTION_PROPERTIES_DIALOG_ID.toString(), "ID_RD_PROPERTIES_PARAGRAPH");
  }

}
