/*
 * Builds a popup-menu action for one operation on given node ids, taking name and mnemonic from
 * the access manager under the "POPUP" key and its state from the operation's visibility for those
 * ids.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

public class APopupAction extends AAbstractAction {
  private static final String COMPONENT_KEY = "POPUP";

  public APopupAction(IGuiAccessManager manager, int opID, INodeId[] ids) {
    super(manager, opID, manager.getOpName(opID, COMPONENT_KEY), null);
    m_OpArgs = ids;
    setMnemonic(manager.getOpMnemonic(opID, COMPONENT_KEY));
    setState(manager.getVisibilityState(opID, ids));
  }

  public String toString() {
    return getName();
  }

}
