/*
 * Shared base for the BPEL menu and popup action handlers. It holds the action input, an icon, the
 * current source nodes, and a resource ID from which the name, tooltip and mnemonic are read.
 * getState runs on update events and stores the event's selection as the source nodes when the
 * subclass's isValidSelection accepts it. execute later asks the registered SOA profile check
 * service about the first stored node and, only on success, passes all stored nodes to the
 * subclass's handleAction.
 */
package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Frame;

import javax.swing.Icon;

abstract class ABPELActionHandler implements IBPELActionHandler, IHasDebugId {

  private final IActionInput m_input;
  private final Icon m_icon;
  private final String m_actionResourceID;
  /**
   * Not final, because setSourceNodes replaces it, either from getState or from the popup builder,
   * so execute acts on the most recently accepted selection.
   */
  private INodeId[] m_sourceNodes;

  public ABPELActionHandler(IActionInput p_input, String p_actionResourceID, Icon p_icon) {
    this(p_input, p_actionResourceID, p_icon, new INodeId[0]);
  }

  public ABPELActionHandler(IActionInput p_input, String p_actionResourceID, Icon p_icon, INodeId[] p_sourceNodes) {
    m_input = p_input;
    m_actionResourceID = p_actionResourceID;
    m_icon = p_icon;
    m_sourceNodes = p_sourceNodes;
  }

  protected abstract void handleAction(INodeId[] p_selectedNodes);

  @Override
  public final void execute() {
    // When no SOA profile check service is registered, execute returns without acting and without
    // telling the user.
    ISOAProfileCheckAndImport checkAndImport = AInterfaceRegistry.getInstance(ISOAProfileCheckAndImport.class);
    if (checkAndImport == null) {
      return;
    }

    // check first source node
    if (!checkAndImport.checkSOAProfile(getSourceNodes()[0]).isSuccessful()) {
      return;
    }

    this.handleAction(getSourceNodes());
  }

  protected IActionInput getActionInput() {
    return m_input;
  }

  @Override
  public void setSourceNodes(INodeId[] p_sourceNodes) {
    m_sourceNodes = p_sourceNodes;
  }

  @Override
  public INodeId[] getSourceNodes() {
    return m_sourceNodes;
  }

  protected Frame getParentFrame() {
    return getActionInput().getParentFrame();
  }

  @Override
  public int[] getEventsForUpdate() {
    return new int[] {6218, 3000};
  }

  @Override
  public AGuiActionState getState(IClientEvent p_event) {
    // Besides answering the state, this stores an accepted selection, so the state query is what
    // feeds execute; a rejected selection leaves the previous source nodes in place.
    INodeId[] selectedNodes = p_event.getSelectedNodes();
    if (isValidSelection(selectedNodes)) {
      setSourceNodes(p_event.getSelectedNodes());
      return AGuiActionState.ACTIVE;
    }
    return AGuiActionState.INACTIVE;
  }

  public String getDebugId() {
    return "bpel action";
  }

  @Override
  public String getName() {
      return getString(m_actionResourceID);
  }

  @Override
  public Icon getIcon() {
    return m_icon;
  }

  @Override
  public String getToolTip() {
    // The tooltip key is the action key plus ".TTP", for example
    // "BPELEXPORT.Designer.Menu.MNI.TTP" for the export action.
    return getString(m_actionResourceID + ".TTP");
  }

  @Override
  public char getMnemonic() {
    return getActionInput().getResourceAccessHandler().getMnemonic(m_actionResourceID);
  }

  protected String getString(String p_name) {
    return getActionInput().getString(p_name);
  }
}
