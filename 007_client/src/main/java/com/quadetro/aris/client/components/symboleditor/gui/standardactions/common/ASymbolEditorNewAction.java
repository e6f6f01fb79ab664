package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ASymbolEditorNewAction extends StandardActionBase {
  /**
   * Creates the action by specifying parameters that are needed for the base constructor
   *
   * @param designerDocument
   *          the designer this action belongs to
   * @param resourceBundle
   *          the resource bundle used for label translation
   * @param mainApp
   *          the symbol editor whose document is reinitialized
   */
  public ASymbolEditorNewAction(IDesignerComponentAccess designerDocument, IResourceBundle resourceBundle,
      SymbolEditor mainApp) {
    // The label comes from the bundle key for the File menu's New entry.
    super(designerDocument, resourceBundle, "MAINWND.MAINMENU.FILE.NEW");
    
    setIcon(mainApp.getIcon(3));

    m_mainApp = mainApp;
  }

  @Override
  public ActionState getState() {
    // Always enabled; unsaved changes are handled in actionPerformed.
    return ActionState.ENABLED;
  }

  /**
   * Starts an empty document unless checkModified(true) returns false.
   */
  public void actionPerformed(ActionEvent e) {
    if (!m_mainApp.checkModified(true)) {
      // On false the current document is left unchanged.
      return;
    }

    m_mainApp.reinitDocument();
  }

  private final SymbolEditor m_mainApp;
}
