/*
 * Adapts an IBPELActionHandler to the client's AGuiAction: the handler supplies the name, icon,
 * tooltip and mnemonic, and the boolean picks its popup or its menu configuration.
 */
package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

class ABPELGUIAction extends AGuiAction {

  public ABPELGUIAction(IBPELActionHandler p_handler, boolean p_popupAction) {
    super(p_handler.getName(), p_handler.getIcon(), p_handler.getToolTip(),
        getGuiActionConfig(p_popupAction, p_handler));
    // The action is marked as always allowed by the global state pattern; getState below adds
    // nothing to the inherited state.
    m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
    setHandler(p_handler);
    setMnemonic(p_handler.getMnemonic());
  }

  private static AGuiActionConfig getGuiActionConfig(boolean p_isPopupAction, IBPELActionHandler p_handler) {
    if (p_isPopupAction) {
      return p_handler.getPopupActionConfig();
    }
    return p_handler.getMenuActionConfig();
  }

  @Override
  public AGuiActionState getState() {
    AGuiActionState state = super.getState();
    return state;
  }

}
