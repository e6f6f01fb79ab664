/*
 * Holds the action input and the selected nodes for a node action. It derives the server context,
 * and from it the attribute-maintenance proxy, from the first selected node. Both derived values
 * are null when the selection is null or empty, so callers must check them before use.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.attrmaintain.IAttrMaintainProxy;

public class ANodeActionHelper {
  private IActionInput m_actionInput;
  private INodeId[] m_selectedNodes;
  public ANodeActionHelper(IActionInput actionInput) {
    // Defaults to an empty array: hasSelection is then true, but getServerContext and
    // getServerProxy return null.
    this(actionInput, new INodeId[0]);
  }
  public ANodeActionHelper(IActionInput actionInput, INodeId[] selectedNodes) {
    m_actionInput = actionInput;
    m_selectedNodes = selectedNodes;
  }
  public IActionInput getActionInput() {
    return m_actionInput;
  }
  /**
   * Precondition: at least one selected node. Unlike the derived accessors below, this one does
   * not check the length or null.
   */
  public INodeId getSelectedNode() {
    return m_selectedNodes[0];
  }
  public INodeId[] getSelectedNodes() {
    return m_selectedNodes;
  }
  public void setSelectedNodes(INodeId[] selectedNodes) {
    m_selectedNodes = selectedNodes;
  }
  public IAttrMaintainProxy getServerProxy() {
    // The cast relies on the context returning an IAttrMaintainProxy for the ATTRMAINTAIN type. A
    // null from getProxy passes through the cast unchanged.
    return (IAttrMaintainProxy) getProxy(AServerProxyType.ATTRMAINTAIN);
  }

  private IServerProxy getProxy(AServerProxyType type) {
    return (hasSelection() && m_selectedNodes.length > 0) ? getServerContext().getProxy(type) : null;
  }

  /**
   * Null when the selection array is null or empty.
   */
  public IServerContext getServerContext() {
    return (hasSelection() && m_selectedNodes.length > 0) ? m_selectedNodes[0].getServerContext() : null;
  }

  /**
   * Only tests for null. An empty array still counts as a selection, which is why the two methods
   * above also check the length.
   */
  public boolean hasSelection() {
    return getSelectedNodes() != null;
  }
}
