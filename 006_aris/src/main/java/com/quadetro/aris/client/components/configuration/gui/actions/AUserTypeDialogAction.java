/*
 * Opens an action dialog driven by a subclass's handler over the user-type input, and after
 * confirmation saves the type through saveUserType. The explorer tree update is fired only when
 * saveUserType reports success.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

import javax.swing.Icon;

public abstract class AUserTypeDialogAction extends AUserTypeAction {
  public AUserTypeDialogAction(final ANodeActionHelper p_actionHelper, final String p_text, final Icon p_icon) {
    super(p_actionHelper, p_text, p_icon);
  }

  public void execute() {
    AUserTypeInput input = getInput();
    ABaseDialog dialog = new AActionDialog(getActionHelper().getActionInput().getClientComponent().getParentFrame(),
        getDialogHandler(input));
    // If the dialog is not confirmed, nothing is saved.
    if (dialog.startDialog()) {
      try {
        if (saveUserType(input.getUserTypeInfo())) {
          AActionEventHelper.fireExplorerTreeUpdate(getClientComponent(), getActionHelper().getSelectedNode());
        }
      } catch (ServerException e) {
        AClientDebug.println(this, "error saving userdef methextension type");
        AClientDebug.printStackTrace(e);
      }
    }
  }

  protected abstract IActionDialogHandler getDialogHandler(AUserTypeInput userInformationInput);
}
