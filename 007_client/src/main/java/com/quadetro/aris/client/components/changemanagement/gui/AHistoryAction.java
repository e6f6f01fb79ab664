/*
 * Shows the history dialog for the action's node. actionPerformed requires a saved object, loads
 * the history model through the proxy and opens a page over it. Unlike the other two actions,
 * nothing is written back or announced afterwards.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.components.changemanagement.gui.dialog.AChangeManagementDialogID;
import com.quadetro.aris.client.components.changemanagement.gui.dialog.AHistoryPage;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.event.ActionEvent;

class AHistoryAction extends ACMAction {

  AHistoryAction(INodeId nodeId, ACMComponent component, String name, String text, char mnemonic) {
    super(nodeId, component, name, text, mnemonic);
    setActionID(AChangeManagementActionID.HISTORY_ACTION);
  }

  public void actionPerformed(ActionEvent event) {
    showTransferableHistoryDialog(getNodeId(), getComponent());
  }
  
  /**
   * Historien-Dialog.<br>
   * 
   * @param nodeId Identifikationsknoten des Elements, an dem das Dialog angebunden wird.
   * @param component Dialog-Komponente für die Dialog-Anzeige.
   *
   * @see com.quadetro.aris.client.components.changemanagement.gui.dialog.AHistoryPage
   */
  private void showTransferableHistoryDialog(INodeId  nodeId,  ACMComponent  component) {
    // isPermanent has already shown its error message, so returning is enough here.
    if (isPermanent() == false) {
      return;
    }
    // getProxy resolves the proxy from the stored node's server context, so the node must have
    // been set by the constructor or an activating event.
    showHistoryDialog(getProxy().getHistoryModel(nodeId), component);
    
  }
  
  /**
   * Historien-Dialog.<br>
   * 
   * @param model     Historienmodell des Elements.
   * @param component Dialog-Komponente für die Dialog-Anzeige.
   *
   */
  private void showHistoryDialog(ACMHistoryModel model, ACMComponent component) {
    // A null model means there is nothing to show, so no dialog opens.
    if ( model == null ) {
      return;
    }
    AHistoryPage vPageHistory = new AHistoryPage(component, model);

    final ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler (vPageHistory.getDialogTitle(),
        "HistoryDialog", vPageHistory);
    AActionDialog actionDialog = new AActionDialog(component.getClientContainer().getParentFrame(), actionDialogHandler);
      
    // The boolean result of startDialog is ignored; no model is saved and no refresh event
    // follows.
    actionDialog.startDialog(AChangeManagementDialogID.HISTORY.toString());
  }
}
