/*
 * Base for the search actions: it holds the action input and a selection of node ids, and gets the
 * server context and server proxies from the first selected node. Subclasses may replace the
 * selection through setSelectedNodes, and later context and proxy lookups then follow the new
 * first node. The context and proxy getters return null when the selection is null or empty.
 * getSelectedNode indexes element 0 without that check. By default an action listens to no update
 * events and getState reports null.
 */
package com.quadetro.aris.client.components.search.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;

abstract class ASearchAction implements IHasDebugId, IOperationHandler
{
  private IActionInput m_actionInput;
  
  private INodeId[] m_selectedNodes;
  
  public ASearchAction(IActionInput actionInput, INodeId[] selectedNodes)
  {
    this.m_actionInput = actionInput;
    this.m_selectedNodes = selectedNodes;
  }
  
  /**
   * Empty by default, so subclasses that do not override it are not refreshed by any client event.
   */
  public int[] getEventsForUpdate()
  {
    return new int[0];
  }
  
  public AGuiActionState getState(IClientEvent clientEvent)
  {
    return null;
  }
  
  protected IActionInput getActionInput()
  {
    return this.m_actionInput;
  }
  
  /**
   * Looks up the web explorer proxy on the first node's server context and casts it; yields null
   * when nothing is selected.
   */
  protected IExplorerProxy getExplorerProxy()
  {
    return (IExplorerProxy)getProxy(AServerProxyType.WEBEXPLORER);
  }
  
  protected INodeId getSelectedNode()
  {
    return this.m_selectedNodes[0];
  }
  
  protected INodeId[] getSelectedNodes()
  {
    return this.m_selectedNodes;
  }
  
  protected IServerContext getServerContext()
  {
    // hasSelection checks for a non-null, non-empty selection before the first element is indexed.
    return hasSelection() ? this.m_selectedNodes[0].getServerContext() : null;
  }
  
  /**
   * Same lookup as getExplorerProxy, but for the configuration proxy.
   */
  protected AConfigurationProxy getServerProxy()
  {
    return (AConfigurationProxy)getProxy(AServerProxyType.CONFIGURATION);
  }
  
  protected void setSelectedNodes(INodeId[] nodes)
  {
    this.m_selectedNodes = nodes;
  }
  
  /**
   * Both proxy getters go through here, so the null-on-empty rule lives in hasSelection alone.
   */
  private IServerProxy getProxy(AServerProxyType type)
  {
    return hasSelection() ? getServerContext().getProxy(type) : null;
  }
  
  /**
   * Reads through getSelectedNodes, so a subclass that overrides that getter also changes what
   * counts as a selection.
   */
  private boolean hasSelection()
  {
    return getSelectedNodes() != null && getSelectedNodes().length > 0;
  }
}
