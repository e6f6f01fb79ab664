/*
 * Wraps an ICustomizedOperationHandler as a GUI action. The constructor copies the handler's name,
 * icon, tooltip and mnemonic, then sets the action active or inactive once, from isActive().
 */
package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;

public class ACustomizedGuiAction extends AGuiAction
{
  public ACustomizedGuiAction(ICustomizedOperationHandler i_handler)
  {
    super(i_handler.getName(), i_handler.getIcon(), i_handler.getToolTip());
    setHandler(i_handler);
    setMnemonic(i_handler.getMnemonic());
    updateState();
  }

  private void updateState()
  {
    setState((((ICustomizedOperationHandler)getHandler()).isActive())?AGuiActionState.ACTIVE:AGuiActionState.INACTIVE);
  }
}
