/*
 * Operation handler that starts creating a new form by calling the profile's newAGEFormular. It is
 * active only while the dialog editor module is selected and invisible otherwise.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ANewFormHandler
    implements IOperationHandler
{
    private final AGEDialogEditorProfile m_profile;

    public ANewFormHandler(AGEDialogEditorProfile component)
    {
        super();
        m_profile = component;
    }

    public void execute()
    {
        m_profile.newAGEFormular();
    }

    public AGuiActionState getState(IClientEvent event)
    {
      if (m_profile.getClientComponent().getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR) )
      {
        return AGuiActionState.ACTIVE;
      }
      
      return AGuiActionState.INVISIBLE;
    }

    public int[] getEventsForUpdate()
    {
      // getState is recomputed when event 6218 is fired.
      return new int[] { 6218 };
    }
}
