/*
 * Base for the change-management popup actions, each bound to one selected node and the owning
 * component. updateState reacts to events 3000 and 6218. It checks the selection with
 * isChangeManagementSelection, then either stores the selected node and activates the action, or
 * clears the node and deactivates it. Subclasses then call isPermanent and getProxy, which both
 * read the stored node, to load a model and show a dialog. They report changes through sendEvent
 * or sendRefreshEvent.
 */
package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.components.changemanagement.logic.ICMProxy;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.changemanagement.ICMModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;

/**
 * Die Klasse ACMAction kann PopUpMenuERWeiterungen hinzufügen,
 * ACMAction ist von AGuiAction abgeleitet.
 * 
 */
public abstract class ACMAction extends AGuiAction {

  /**
   * Replaced by each activating event and set to null on deactivation, so getProxy and isPermanent
   * need an active action or a node passed to the constructor.
   */
  private INodeId m_nodeId = null;
  private ACMComponent m_Component = null;

  ACMAction(INodeId nodeId, ACMComponent component, String name, String text,
      char mnemonic) {
    // The action starts ACTIVE even before any update event; the next updateState call decides the
    // real state.
    super(name, null, text, AGuiActionState.ACTIVE,
        900);

    setMnemonic(mnemonic);
    m_nodeId = nodeId;
    m_Component = component;
  }
  
  INodeId getNodeId() {
    return m_nodeId;
  }
  
  ACMComponent getComponent() {
    return m_Component;
  }
  
  /**
   * Prüft, ob genau ein beschreibbarer Knoten eines erlaubten NodeKind gewählt ist.
   */
  public static boolean isChangeManagementSelection(INodeId[] nodeIds) {
    if (nodeIds == null) {
      return false;
    }
    if (nodeIds.length != 1) {
      return false;
    }
    // The read-only check receives the whole array, which at this point holds exactly one node.
    if (AContainerHelper.isReadOnlyNode(nodeIds)) {
      return false;
    }
    ANodeKind nodeKind = nodeIds[0].getKind();
    // Only models, object definitions, occurrences and the two shortcut kinds pass. For example, a
    // single writable MODEL node returns true, while two nodes or one read-only node already
    // returned false above.
    if (nodeKind != ANodeKind.MODEL && nodeKind != ANodeKind.OBJDEF
        && nodeKind != ANodeKind.OBJOCC
        && nodeKind != ANodeKind.MODELSHORTCUT
        && nodeKind != ANodeKind.OBJDEFSHORTCUT) {
      return false;
    }

    return true;
  }
  
  public int[] getEventsForUpdate() {
    int[] allEvents = {6218, 3000};
    return allEvents;
  }
  
  /**
   * Aktualisiert die Darstellung
   */
  public void updateState(IClientEvent event) {
    switch (event.getID()) {
      case 3000:
      case 6218:
        if (isChangeManagementSelection(event.getSelectedNodes())) {
          setActivated(event);
        } else {
          setDeactivated();
        }
        break;
      // Any other event ID deactivates the action as well and clears the stored node.
      default:
        setDeactivated();
        break;
    }
  }
  

  private void setActivated(IClientEvent event) {
    m_nodeId = event.getSelectedNodes()[0];
    setState(AGuiActionState.ACTIVE);    
  }
  
  private void setDeactivated() {
    m_nodeId = null;
    setState(AGuiActionState.INACTIVE);
  }
  
  private IChangeManagementProxy getCMProxy() {
    IChangeManagementProxy proxy = (IChangeManagementProxy)getNodeId().getServerContext().getProxy(AServerProxyType.CHANGEMANAGEMENT);
    return proxy;
  }

  protected ICMProxy getProxy() {
    return getComponent().getProxy(getCMProxy());
  }

  protected boolean isPermanent() {
    IObjectId objectId = getNodeId().getObjectId();
    // The error dialog appears only for unsaved objects; callers just return on false, so this
    // message is the user's only feedback.
    if (objectId.isPermanent() == false) {
      final String errorMsg = m_Component.getResourceString("ID_ERROR_OBJECT_NOT_SAVED.STR");
      m_Component.showErrorMessage(errorMsg);
    }
    return objectId.isPermanent();
  }

  protected final void sendEvent(IClientEvent event) {
    getComponent().getClientContainer().getEventController().sendEvent(event);
  }

  protected static final void sendRefreshEvent(ICMModel model, ACMComponent component) {
    AExplorerHelper.notifyNodesChanged(component, new INodeId[]{model.getNodeId()});
  }
}
