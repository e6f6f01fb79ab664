/*
 * Builds the change-management entries for the main menu, the toolbar and the node popup menu.
 * Each entry comes from the component's ACMActionFactory and is built from a resource key: the key
 * gives the label and the tooltip, and the key plus .MNE gives the mnemonic. The key is paired
 * with index 1, 2 or 3 for submit proposal, history and manage proposals. Before each menu or
 * popup action is added, its configured path is pointed at a change-management submenu. Nothing
 * goes into the menu or toolbar when the component was started from web parameters.
 */
package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.changemanagement.gui.ACMAction;
import com.quadetro.aris.client.components.changemanagement.gui.ACMActionFactory;
import com.quadetro.aris.client.components.changemanagement.gui.AChangeManagementActionID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Legt die Menüeinträge und Icons in der Guibar an.
 */

class ACMGuiBarAccess implements IGuiAccessHandler {

  private ACMActionFactory m_ActionFactory;
  private ACMComponent m_Component;

  ACMGuiBarAccess(ACMComponent component) {
    m_ActionFactory = new ACMActionFactory(component);
    m_Component = component;
  }

  public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event) {
    // Popup entries are added only when ACMAction accepts the selection. Only the first selected
    // node is passed to the three actions.
    if (ACMAction.isChangeManagementSelection(event.getSelectedNodes())) {
      INodeId id = event.getSelectedNodes()[0];
      
      this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_SUBMITPROPOSAL, "MAINWND.PROPOSAL.MNI", 1, id);
      this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_HISTORY, "MAINWND.HISTORY.MNI", 2, id);
      this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_MANAGEPROPOSALS, "MAINWND.MANAGEMENT.MNI", 3, id);
    }
  }

  public void createGuiBarAccess(final IGuiBarAccess toolBarAccess, final IGuiBarAccess menuAccess) {
    // A web-parameter start opens the proposal dialog directly, so no menu or toolbar entry is
    // created.
    if (m_Component.isStartedByWebPublisher()) {
      return;
    }


    AGuiAction action;

    // Hole das aktuell selektierte Element
    INodeId[] selectedNodes = getComponent().getClientContainer().getSelectionController().getSelectedNodes();
    INodeId id = null;
    // With a null or empty selection, id stays null and the menu actions are created without a
    // node.
    if (selectedNodes != null && selectedNodes.length > 0) {
      id = selectedNodes[0];
    }

    // Only the submit-proposal action is kept, because the toolbar button below reuses it.
    action = this.addMenuAction(menuAccess, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_SUBMITPROPOSAL, "MAINWND.PROPOSAL.MNI", 1, id);
    this.addMenuAction(menuAccess, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_HISTORY, "MAINWND.HISTORY.MNI", 2, id);
    this.addMenuAction(menuAccess, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_MANAGEPROPOSALS, "MAINWND.MANAGEMENT.MNI", 3, id);
    
    // The toolbar button takes the submit-proposal menu action, cast to IOperationHandler, as its
    // operation, and takes its locale from the loaded bundle.
    toolBarAccess.addGuiAction(null, AGuiActionType.NEW_IMPROVEMENT.createToolBarAction((IOperationHandler)action, m_Component.getBundle().getLocale()));
  }

  private AGuiAction addMenuAction(final IGuiBarAccess menuAccess, final AMenuActionConfig actionConfig, final String label, final int index, final INodeId id) {

    AGuiAction action;
    action = createAction(label, index, id);
    action.setActionConfig(actionConfig);

    // Menu paths get the submenu action ID on element 1. Popup paths, below, get it on element 0.
    // The ID is set before the path is handed to menuAccess.
    actionConfig.getPathType().getPath()[1].setActionID(AChangeManagementActionID.CHANGEMANAGEMENT_SUBMENU);
    menuAccess.addGuiAction(actionConfig.getPathType().getPath(), action);

    return action;    
  }

  private void addPopupAction(final IPopupAccess popupAccess, final APopupActionConfig actionConfig, final String label, final int index, final INodeId id) {

    AGuiAction action;
    action = createAction(label, index, id);
    action.setActionConfig(actionConfig);

    actionConfig.getPathType().getPath()[0].setActionID(AChangeManagementActionID.CHANGEMANAGEMENT_SUBMENU);
    popupAccess.addPopupAction(actionConfig.getPathType().getPath(), action);
  }

  private AGuiAction createAction(final String label, int index, INodeId id) {
    // The name and the mnemonic are read from the bundle. The tooltip is the same text as the
    // name.
    AActionFactoryInput actionFactoryInput = new AActionFactoryInput(label);
    return getActionFactory().getPopupAction(index, id, actionFactoryInput.getName(), actionFactoryInput.getToolTip(), actionFactoryInput.getMnemonic());
  }
  
  /**
   * Container-internal class to pass information to ACMActionFactory.
   */
  private class AActionFactoryInput {
    
    private String  m_sName;
    private String  m_sMnemonic;
    
    AActionFactoryInput(final String label) {
      m_sName = getComponent().getResourceString(label);
      // The mnemonic is the first character of the text stored under the label plus .MNE, for
      // example the key MAINWND.HISTORY.MNI.MNE.
      m_sMnemonic = getComponent().getResourceString(label + ".MNE"); //$NON-NLS-1$
    }
    
    String getName() {
      return m_sName;
    }

    char getMnemonic() {
      return m_sMnemonic.charAt(0);
    }
    
    String getToolTip() {
      return m_sName;
    }
  }
  
  private ACMActionFactory getActionFactory() {
    return m_ActionFactory;
  }
  
  public ACMComponent getComponent() {
    return m_Component;
  }
}
