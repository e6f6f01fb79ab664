/*
 * Decides whether a macro menu action is enabled and which nodes it will act on. getState first
 * rules out the home module and ESR selections. It then takes the event's nodes, or the selection
 * controller's nodes when the event has none, and filters them through setSelectedNodes. If
 * nothing remains, it substitutes a server node for the first connected server context. The
 * filtered array in m_aSelectedNodes is read by subclasses through getSelectedNodes, and
 * m_lastState holds the state most recently stored.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.LinkedList;
import java.util.List;

public class AExecMenuMacroAction extends AExecBaseMacroAction
{
  /**
   * Starts INACTIVE; subclasses return this stored value when they cannot recompute, for example
   * on a null event.
   */
  protected AGuiActionState m_lastState = AGuiActionState.INACTIVE;
  /**
   * Starts as an empty array, so getSelectedNodes returns an empty array rather than null before
   * getState has run.
   */
  protected INodeId[] m_aSelectedNodes  = new INodeId[0];

  public AExecMenuMacroAction(IResourceProvider resourceProvider)
  {
    super(resourceProvider);
  }

  protected INodeId[] getSelectedNodes()
  {
    return m_aSelectedNodes;
  }

  public int[] getEventsForUpdate()
  {
    return new int[]{ 3000, 3003, 6218 };
  }

  public AGuiActionState getState( IClientEvent event )
  {
    // update preconditions
    // macro menu cannot be used in home mode
    if( getResourceProvider().getIContainer().getModuleController().isModuleSelected( AModuleType.HOME  ) )
    {
      m_lastState = AGuiActionState.INACTIVE;
      return m_lastState;
    }
    // macro menu can only be used with database objects not with esr/database links
    if( AContainerHelper.isESRSelection( event.getSelectedNodes() ) )
    {
      // Unlike the home-module branch, this return leaves m_lastState unchanged.
      return AGuiActionState.INACTIVE;
    }
 
    INodeId[] selectedNodes = event.getSelectedNodes();
    // update selected nodes when no nodes are contained in the event
    if( selectedNodes.length == 0 )
    {
      // The event may carry no nodes, so the controller's current selection is used instead.
      selectedNodes = getResourceProvider().getIContainer().getSelectionController().getSelectedNodes();
    }

    setSelectedNodes( selectedNodes );
    
    // =================================================================================
    // initialize with empty selection
    // =================================================================================
    if( m_aSelectedNodes.length == 0 )
    {
      // With no usable nodes, a server node for a connected server is substituted; if no server is
      // connected the array stays empty and the state below becomes INACTIVE.
      initWithEmptySelection();
    }
    
    // =================================================================================
    // set state
    // =================================================================================
    m_lastState = ( m_aSelectedNodes.length == 0 ) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;

    return m_lastState;
  }

  private void setSelectedNodes(INodeId[] nodes)
  {
    // One fake object discards the whole selection, not just that node: three nodes with one fake
    // leave an empty array.
    if (!containsFakeObjects(nodes))
    {
      List sResult = new LinkedList();
      for (int iCurrentNode = 0; iCurrentNode < nodes.length; iCurrentNode++ )
      {
        // Nodes are kept in their original order; a node whose server is not connected is dropped.
        if (isAllowedNodeItemKind(nodes[iCurrentNode]))
        {
          sResult.add( nodes[iCurrentNode] );
        }
      }
      m_aSelectedNodes = (INodeId[]) sResult.toArray(new INodeId[sResult.size()]);
    }
    else
    {
      m_aSelectedNodes = new INodeId[0];
    }
  }

  private boolean isAllowedNodeItemKind(INodeId node)
  {
    // A node without a server context is treated as not allowed.
    if (node.getServerContext() != null) 
    {
      return node.getServerContext().isConnected();
    }
    return false;
  }

  private boolean containsFakeObjects(INodeId[] nodes)
  {
    if (nodes == null)
    {
      // A null array counts as containing no fake objects.
      return false;
    }
    for (int i = 0; i < nodes.length; i++)
    {
      if (getResourceProvider().getIContainer().getDataController().isFakeObject(nodes[i]))
        {
          return true;
        }
    }
    return false;
  }

  private void initWithEmptySelection()
  {
    IServerContext[] aServerContexts = getResourceProvider().getIContainer().getServerAccessController().getServerContexts();
    for( int i = 0; i < aServerContexts.length; i++ )
    {
      if ( aServerContexts[i].isConnected() )
      {
        // Only the first connected server is used; the break stops the search there.
        m_aSelectedNodes = new INodeId[]{ ANodeIdFactory.createNodeId( ANodeKind.SERVER, aServerContexts[i] ) };
        break;
      }
    }
  }  
}
