/*
 * Keeps the visibility of a combined button control in step with client events. getEventsForUpdate
 * lists the event IDs that prompt a state query, and getState passes some of them to the macro GUI
 * access handler before deciding visibility from the control's action count. execute does nothing,
 * so the handler only reports state.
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

  public ACombutConHandler(ICombutconControl actions, AMacroGuiAccessHandler guiAccess)
  {
    m_iActions = actions;
    m_guiAccess = guiAccess;
  }

  public int[] getEventsForUpdate()
  {
    return (new int[] { 6218, 3000, 
                        6108, 6200 });
  }

  public void execute()
  {
    //NOP
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // These updates run before the action count below is read; event 6218 is registered for
    // updates but only reaches that count check.
    if (event.getID() == 6108 || event.getID() == 6200)
      m_guiAccess.updateUserDefinedMacros(event);

    if(event.getID() == 3000) {
    	m_guiAccess.updateCombutconState();
    }

	// Active, if we have some/any functions in our Sub[Menu]
    return (m_iActions.getActions().length > 0) ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
  }
}
