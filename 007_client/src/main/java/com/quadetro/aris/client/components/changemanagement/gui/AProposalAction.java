/*
 * Opens the change-request dialog for a model or object definition and saves the edited request.
 * Two static entry points locate the model by GUID within a given database context. execute,
 * called as an operation handler, uses the action's stored node instead. All three reach
 * showProposalDialog, which opens the dialog. On a true result it copies the page into the model,
 * saves it through the proxy and refreshes the model's node in the explorer. getState answers from
 * the current selection alone.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.changemanagement.gui.dialog.AChangeManagementDialogID;
import com.quadetro.aris.client.components.changemanagement.gui.dialog.AProposalPage;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.components.changemanagement.logic.ICMProxy;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Änderungsantrag
 *  
 */
public class AProposalAction extends ACMAction implements IOperationHandler {

  AProposalAction(INodeId nodeId, ACMComponent component, String name, String text, char mnemonic) {
    super(nodeId, component, name, text, mnemonic);
    setActionID(AChangeManagementActionID.PROPOSAL_ACTION);
  }
  
  /**
   * Zeigt den Dialog "Änderungsanfrage" für ein Modell. GUID identifiziert das Modell.
   *
   *  @param dbContext Datenbankkontext.
   *  @param modelGuid GUID des Modells.
   *  @param component Dialog-Komponente für die Dialog-Anzeige.
   */
  public static void  showProposalDialogModelGUID(IDatabaseContext dbContext,
                                                  String modelGuid,
                                                  ACMComponent component){
    // The proxy comes from the database context rather than a stored node, so these static calls
    // work without an action instance.
    ICMProxy proxy = getProxy(dbContext, component);
    ACMProposalModel model = proxy.getProposalModelForModel(dbContext, modelGuid);
    showProposalDialog(model, component, proxy);
  }
  
  /**
   * Zeigt den Dialog "Änderungsanfrage" für ein Objekt. GUID identifiziert das Objekt.
   *
   * @param dbContext Datenbankkontext.
   * @param objDefGuid GUID des Objekts.
   * @param component Dialog-Komponente für die Dialog-Anzeige.
   */
  public static void showProposalDialogObjDefGUID(IDatabaseContext dbContext,
                                                  String objDefGuid,
                                                  ACMComponent component) {
    ICMProxy proxy = getProxy(dbContext, component);
    ACMProposalModel model = proxy.getProposalModelForObjDef(dbContext, objDefGuid);

    showProposalDialog(model, component, proxy);
  }
  
  /**
   * Static helper with the same name as the inherited getProxy(); it differs in taking the server
   * context from the database context.
   */
  private static ICMProxy getProxy(IDatabaseContext dbContext, ACMComponent component) {
    IChangeManagementProxy cmProxy = (IChangeManagementProxy)dbContext.getServerContext().getProxy(AServerProxyType.CHANGEMANAGEMENT);
    return component.getProxy(cmProxy);
  }
  
  /**
   * Änderungsantrag.
   * @param model Änderungsantragsmodell.
   */
  private static void showProposalDialog(ACMProposalModel model,
                                         ACMComponent component,
                                         ICMProxy proxy) {

    // A null model returns without showing any dialog.
    if (model == null) {
      return;
    }
    AProposalPage vPageProposal = new AProposalPage(component, model);
    final ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler (
        vPageProposal.getDialogTitle(), "ProposalDialog",
          vPageProposal);
      
    AActionDialog actionDialog = new AActionDialog(component.getClientContainer().getParentFrame(), actionDialogHandler);

    if (actionDialog.startDialog(AChangeManagementDialogID.PROPOSAL.toString())) {
      // updateModel must run before setProposalModel so the saved model carries the dialog input.
      // Afterwards only a refresh event follows, not a change-management event.
      vPageProposal.updateModel();
      proxy.setProposalModel(model);
      sendRefreshEvent(model, component);
    }
  }

  public void execute() {
    // Unsaved objects stop here, after isPermanent has shown its error message.
    if (isPermanent() == false) {
      return;
    }
    // The inherited getProxy() is called twice, and each call resolves through the stored node,
    // which must still be set.
    showProposalDialog(getProxy().getProposalModel(getNodeId()), getComponent(), getProxy()) ;
  }

  public AGuiActionState getState(IClientEvent event) {
    // Unlike updateState, this only reports the state and does not store the selected node, so
    // execute still works on the node set earlier.
    if (isChangeManagementSelection(event.getSelectedNodes()) == true) {
      return AGuiActionState.ACTIVE;
    }
    return AGuiActionState.INACTIVE;
  }  
}
