/*
 * Opens the macro assignment dialog and reports whether macros can be configured. execute builds
 * the dialog from the resource provider's frame, locale and container, and a non-null dialog
 * result sends event 6108 with an empty node list. getState disables the action for ESR selections
 * and otherwise enables it as soon as any server context is connected.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.macro.dialogs.AMacroAssignmentDialog;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class AConfigMacrosAction
  implements IBaseOperationHandler
{
  private IResourceProvider m_resourceProvider;

  public AConfigMacrosAction(IResourceProvider progress)
  {
    m_resourceProvider = progress;
  }

  public void execute(Object[] params)
  {
    execute();
  }

  public void execute()
  {
    AMacroAssignmentDialog dialog =
      new AMacroAssignmentDialog(m_resourceProvider.getParentFrame(),
                                 m_resourceProvider.getInterfaceLocale(),
                                 m_resourceProvider.getIContainer());
    // Only a non-null dialog result sends 6108; a null result sends no event at all.
    if (dialog.showDialog() != null)
      m_resourceProvider.sendEvent(6108, new INodeId[0]);
  }

  public AGuiActionState getState(IClientEvent event)
  {
    if(AContainerHelper.isESRSelection(event.getSelectedNodes())) {
       return AGuiActionState.INACTIVE;
    }

    IServerContext[] serverContexts = m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
    // The first connected context returns ACTIVE; with no contexts, or none connected, the loop
    // falls through to INACTIVE.
    for (int i = 0; i < serverContexts.length; i++) {
      if (serverContexts[i].isConnected())
        return AGuiActionState.ACTIVE;
    }

    return AGuiActionState.INACTIVE;
  }

  public int[] getEventsForUpdate()
  {
    return (new int[] { 6200,
                        6201,
                        6218 });
  }
}
