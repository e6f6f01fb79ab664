/*
 * Drives a control's visibility from its action list, and execute does nothing. On events 6108 or
 * 6200, getState first asks the GUI access handler to refresh the user-defined macros. It then
 * returns ACTIVE while the control has at least one action and INVISIBLE otherwise.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.macro.logic.handler.AMacroGuiAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.combutcon.ICombutconControl;

public class ACombutConHandler
implements IOperationHandler
{
  private ICombutconControl m_iActions;
  private AMacroGuiAccessHandler m_guiAccess;

  public ACombutConHandler(ICombutconControl p_iActions, AMacroGuiAccessHandler p_guiAccess)
  {
    this.m_iActions = p_iActions;
    this.m_guiAccess = p_guiAccess;
  }

  public void execute()
  {
  }

  public int[] getEventsForUpdate()
  {
    // Event 6210 is also listed, but getState reacts to it only with the action-count check, not
    // with the macro refresh.
    return new int[]{6210, 6108, 6200};
  }

  public AGuiActionState getState(IClientEvent p_event)
  {
    if ((p_event.getID() == 6108) || (p_event.getID() == 6200))
    {
      this.m_guiAccess.updateUserDefinedMacros(p_event);
      
    }
    
    return this.m_iActions.getActions().length > 0 ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
  }
}
