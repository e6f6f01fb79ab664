/*
 * Base class for the WmDesigner operation handlers. getState records the event and then delegates
 * to the subclass's getStateInternal, and later calls read the selection from that recorded event.
 * Therefore getState must run before execute or getSelectedNodeIds.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

abstract class AWmIntegrationBaseOperationHandler implements IOperationHandler
{
  protected IClientComponent m_ClientComponent;
  /**
   * This field is null until the first getState call, and each later call overwrites it.
   */
  private IClientEvent       m_ClientEvent;

  AWmIntegrationBaseOperationHandler( IClientComponent clientComponent )
  {
    this.m_ClientComponent = clientComponent;
  }

  @Override
  public AGuiActionState getState( IClientEvent clientEvent )
  {
    m_ClientEvent = clientEvent;

    return  getStateInternal( clientEvent );
  }

  abstract AGuiActionState getStateInternal( IClientEvent clientEvent );

  IClientComponent getClientComponent()
  {
    return m_ClientComponent;
  }

  INodeId[] getSelectedNodeIds()
  {
    return m_ClientEvent.getSelectedNodes();
  }


  /**
   * Checks whether the base type of the node is one of the given model types.
   */
  protected static boolean isCorrectType( int[] availableModeltypes, INodeId nodeId )
  {
    // A node whose database context is the NULL_DATABASE instance is rejected before the base type
    // lookup. Otherwise the base type is matched against the list; for example, base type 246 with
    // the list {246} gives true, and an empty list always gives false.
    if ( nodeId.getDatabaseContext() == ANodeIdFactory.NULL_DATABASE )
    {
      return false;
    }
    int type = Utils.getBaseTypeForNodeId( nodeId );

    for ( int i : availableModeltypes )
    {
      if ( type == i )
      {
        return true;
      }
    }
    return false;
  }
}
