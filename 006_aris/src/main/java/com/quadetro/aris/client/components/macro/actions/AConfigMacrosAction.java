/*
 * Opens the macro assignment dialog, and when the dialog returns a non-null array it broadcasts
 * event 6108 with an empty node list. The action is disabled for ESR selections. Otherwise it is
 * enabled while any server context is connected, and it is re-evaluated on events 6200, 6201 and
 * 6210.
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

  
  public AConfigMacrosAction(IResourceProvider p_resourceProvider)
  {
    this.m_resourceProvider = p_resourceProvider;
  }


  /**
   * The arguments are ignored, so both execute variants behave the same.
   */
  public void execute(Object[] p_obj)
  {
    this.execute();
  }
  
  public void execute()
  {
    String[] rgs = new AMacroAssignmentDialog(this.m_resourceProvider.getParentFrame(), this.m_resourceProvider.getInterfaceLocale(), this.m_resourceProvider.getIContainer()).showDialog();
    // A null array from showDialog sends nothing, so listeners of 6108 are notified only when the
    // dialog hands back a result.
    if (rgs != null)
      this.m_resourceProvider.sendEvent(6108, new INodeId[0]);      
  }


  public AGuiActionState getState(IClientEvent p_event)
  {
    // The ESR check comes first, so such a selection stays inactive even with live connections.
    if (AContainerHelper.isESRSelection(p_event.getSelectedNodes()))
      return AGuiActionState.INACTIVE;
    
    IServerContext[] sca = this.m_resourceProvider.getIContainer().getServerAccessController().getServerContexts();
    // The first connected context is enough to return ACTIVE. With no contexts at all the loop is
    // skipped and the result is INACTIVE.
    for (int i = 0; i < sca.length; ++i) 
      if (sca[i].isConnected())
        return AGuiActionState.ACTIVE;
    
    return AGuiActionState.INACTIVE;        
  }

  public int[] getEventsForUpdate()
  {
    return new int[]{6200, 6201, 6210};
  }
}
