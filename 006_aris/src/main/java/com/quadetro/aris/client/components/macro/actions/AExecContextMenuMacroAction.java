/*
 * Executes a macro from a context menu, with the script info taken from the given client macro for
 * the current locale. The no-argument getState returns INACTIVE when there is no script info.
 * Otherwise getState activates the action when the script declares no item kinds, or when some
 * construction-time node matches a declared kind and is usable.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AExecContextMenuMacroAction
extends AExecEventMacroAction
{
  
  public AExecContextMenuMacroAction(IResourceProvider    resourceProvider,
                                     INodeId[]            selectedNodes,
                                     AClientMacro         p_clientMacro)
  {
    super(resourceProvider, 
          selectedNodes, 
          p_clientMacro.getScriptInfo(resourceProvider.getIContainer(), resourceProvider.getInterfaceLocale()));
  }
  
  /**
   * This null check keeps getState(IClientEvent) from being reached without script info, because
   * that method reads getScriptInfo() directly.
   */
  public AGuiActionState getState()
  {
    if (getScriptInfo() != null)
      return getState(null);
 
    return AGuiActionState.INACTIVE;
  }


  public AGuiActionState getState(IClientEvent event)
  {
    // the state depends only on the nodes given at construction, not on the event
    int[] itemKinds = getScriptInfo().getItemKinds();
    // A script that declares no item kinds is active for any selection.
    if (itemKinds.length == 0)
      return AGuiActionState.ACTIVE;
    
    INodeId[] selectedNodes = getSelectedNodes();
    for (int i = 0; i < selectedNodes.length; ++i) 
      for (int j = 0; j < itemKinds.length; ++j)
      {
        if (selectedNodes[i].getKind().getItemKind() == itemKinds[j])
        {
          // A matching node counts unless it is a DATABASE node without a connected database
          // context. For example, a database node whose context is disconnected does not activate
          // the action, but any other kind that matches does.
          if((selectedNodes[i].getKind() != ANodeKind.DATABASE) 
               || (null != selectedNodes[i].getDatabaseContext()
                   && selectedNodes[i].getDatabaseContext().isConnected()))
          {
            return AGuiActionState.ACTIVE;
          }
          
        }
      }
    return AGuiActionState.INACTIVE;
  }
}
