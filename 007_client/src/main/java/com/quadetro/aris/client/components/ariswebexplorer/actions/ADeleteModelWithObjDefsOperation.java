/*
 * Operation handler that wraps ADeleteModelWithObjDefsAction. On every event, getState re-checks
 * the selection and builds a new wrapped action for the currently selected nodes. execute forwards
 * to that action, so the models removed are the ones from the most recent getState call that
 * returned ACTIVE.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADeleteModelWithObjDefsOperation implements IOperationHandler
{
  private final AExplorerProviderComponent m_component;
  private ADeleteModelWithObjDefsAction action;

  public ADeleteModelWithObjDefsOperation(AExplorerProviderComponent explorerComp, INodeId[] nodeIds)
  {
    m_component = explorerComp;

    action = new ADeleteModelWithObjDefsAction(m_component, nodeIds);
  }

  public void execute()
  {
    action.execute();
  }

  public AGuiActionState getState(IClientEvent event)
  {
    // Cleared first, so any result other than ACTIVE leaves no action built from an older
    // selection.
    action = null;

    INodeId[] nodeIds = AExplorerProviderComponent.getSelectedNodes(event);
    if ((nodeIds == null) || (nodeIds.length == 0) || (nodeIds[0] == null)) {
      return AGuiActionState.INACTIVE;
    }
    // Every selected node must be a MODEL. One other kind makes the entry inactive.
    for (int i = 0; i < nodeIds.length; i++)
    {
      if (!nodeIds[i].getKind().equals(ANodeKind.MODEL))
      {
        return AGuiActionState.INACTIVE;
      }

    }

    if (!AExplorerProviderComponent.isExplorerComponent(event.getSourceCompId()))
    {
      return AGuiActionState.INVISIBLE;
    }

    // Read-only selections hide the entry instead of disabling it.
    if (!AContainerHelper.isReadOnlyNode(nodeIds))
    {
      action = new ADeleteModelWithObjDefsAction(m_component, nodeIds);
      return AGuiActionState.ACTIVE;
    }
    return AGuiActionState.INVISIBLE;
  }

  public int[] getEventsForUpdate()
  {
    return new int[]
    {
      6218, 3000
    };
  }
}
