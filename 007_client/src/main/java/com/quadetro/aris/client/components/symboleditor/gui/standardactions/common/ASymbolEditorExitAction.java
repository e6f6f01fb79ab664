/*
 * Exit menu action for the symbol editor, built from a caller-supplied designer access, resource
 * bundle and resource id, and always reported as enabled. It also keeps the editor passed to its
 * constructor.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ASymbolEditorExitAction extends StandardActionBase {

  /**
   * Creates the action by specifying parameters that are needed for the base
   * constructor
   */
  public ASymbolEditorExitAction(
      IDesignerComponentAccess designerDocument,
      IResourceBundle resourceBundle, String resourceID,
      SymbolEditor mainApp) {
    // Unlike the copy and paste actions, the designer access handed to the base comes from the
    // caller, not from mainApp.
    super(designerDocument, resourceBundle, resourceID);
    m_mainApp = mainApp;
  }

  @Override
  public ActionState getState() {
    return ActionState.ENABLED;
  }

  public void actionPerformed(ActionEvent e) {
    ADebug.Assert(false, "ooups... not implemented yet");
    // TODO: Implement Exit-action
  }

  private final SymbolEditor m_mainApp;
}
