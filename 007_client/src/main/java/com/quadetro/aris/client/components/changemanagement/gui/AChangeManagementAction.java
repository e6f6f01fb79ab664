/*
 * Opens the change-management dialog for the action's node and stores the edited result.
 * actionPerformed checks that the object is saved and loads the model through the proxy. Only when
 * the dialog ends with a true result does it write the page back into the model, save it through
 * the proxy and notify listeners.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.components.changemanagement.gui.dialog.AChangeManagementDialogID;
import com.quadetro.aris.client.components.changemanagement.gui.dialog.AChangeManagementEvent;
import com.quadetro.aris.client.components.changemanagement.gui.dialog.AChangeManagementPage;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.event.ActionEvent;

class AChangeManagementAction extends ACMAction {

  AChangeManagementAction(INodeId nodeId, ACMComponent component, String name, String text, char mnemonic) {
    super(nodeId, component, name, text, mnemonic);
    setActionID(AChangeManagementActionID.CHANGEMANAGEMENT_ACTION);
  }

  public void actionPerformed(ActionEvent event) {
    showTransferableChangementDialog(getNodeId(), getComponent());
  }
  
  private void showTransferableChangementDialog(INodeId nodeId, ACMComponent component) {
    if (isPermanent() == false) {
      return;
    }
    // A null model from the proxy ends the action silently inside showChangementDialog.
    showChangementDialog(getProxy().getChangeManagementModel(nodeId), component);
  }

  private void showChangementDialog(ACMChangeManagementModel model, ACMComponent component) {
    if (model == null) {
      return; 
    }
    AChangeManagementPage vPageChangement = new AChangeManagementPage(component, model);

    final ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler (
        vPageChangement.getDialogTitle(), "ChangeManagementDialog",
          vPageChangement);
    AActionDialog actionDialog = new AActionDialog(component.getClientContainer().getParentFrame(), actionDialogHandler);
      
    if (actionDialog.startDialog(AChangeManagementDialogID.CHANGEMANAGEMENT.toString())) {
      // The page must copy its fields into the model before setChangeManagementModel; otherwise
      // the saved model would lack the user's edits.
      vPageChangement.updateModel();
      getProxy().setChangeManagementModel(model);
      sendEvents(model);
    }
  }

  private void sendEvents(ACMChangeManagementModel model) {
    // Sends a change-management event through the container's event controller, then asks the
    // explorer to refresh the model's node.
    sendEvent(new AChangeManagementEvent(getComponent()));
    sendRefreshEvent(model, getComponent());
  }
  
}
