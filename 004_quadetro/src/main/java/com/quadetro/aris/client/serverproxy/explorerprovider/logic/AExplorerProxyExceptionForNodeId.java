/*
 * Explorer proxy exception that additionally records the node id of the item that caused the
 * error, readable through getNodeId.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExplorerProxyExceptionForNodeId extends AExplorerProxyException 
{
  private final INodeId m_nodeId;

  public AExplorerProxyExceptionForNodeId(long errorNumber, String errorMsg, 
                                          Exception exceptionCause, INodeId nodeId)
  {
    super(errorNumber, errorMsg, exceptionCause);
    m_nodeId = nodeId;
  }

  public INodeId getNodeId()
  {
    return m_nodeId;
  }
}
