/*
 * Always-enabled action that resets the symbol editor to a fresh document through reinitDocument.
 * Unlike the new-document action, it does not call checkModified first, so unsaved changes are
 * dropped without a prompt.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;

import java.awt.event.ActionEvent;

public class AClearAllAction extends StandardActionBase {

  private final SymbolEditor m_mainApp;

  public AClearAllAction(SymbolEditor mainApp) {
    super(mainApp,  mainApp.getResourceBoundle(), "test");
    m_mainApp = mainApp;
  }

  public String getName() {
    // The label is a fixed literal and is not looked up in the resource bundle passed to the base
    // constructor.
    return "räume oberfläche";
  }

  public ActionState getState() {
    return ActionState.ENABLED;
  }

  public void actionPerformed(ActionEvent e) {
    m_mainApp.reinitDocument();
  }

}
