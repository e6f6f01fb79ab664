/*
 * Adapts an attribute-maintenance action handler to the GUI action framework. The constructor
 * copies the handler's name, icon, tooltip and mnemonic and derives the action's state from the
 * handler. actionPerformed forwards each click to the handler unchanged.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.common.AAttrMaintainBaseAction;

import java.awt.event.ActionEvent;

public class AAttrMaintainGUIAction extends AGuiAction {

  private final AAttrMaintainBaseAction m_actionHandler;


  public AAttrMaintainGUIAction(AAttrMaintainBaseAction actionHandler) {
    super(actionHandler.getName(), actionHandler.getIcon(), actionHandler.getToolTip());
    m_actionHandler = actionHandler;
    setMnemonic(actionHandler.getMnemonic());
    // The state is computed once here. Later changes to the handler's visibility or activity only
    // show after updateState runs again.
    updateState();
  }


  protected AAttrMaintainBaseAction getActionHandler() {
    return m_actionHandler;
  }

  protected final void updateState() {
    setState(getActionState());
  }

  private AGuiActionState getActionState() {
    AGuiActionState state;


    // Visibility is checked first, so an invisible handler yields INVISIBLE whatever isActive
    // returns.
    if (getActionHandler().isVisible()) {
      if (getActionHandler().isActive()) {
        state = AGuiActionState.ACTIVE;
      } else {
        state = AGuiActionState.INACTIVE;
      }
    } else {
      state = AGuiActionState.INVISIBLE;
    }

    return state;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    getActionHandler().actionPerformed(e);
  }
}
