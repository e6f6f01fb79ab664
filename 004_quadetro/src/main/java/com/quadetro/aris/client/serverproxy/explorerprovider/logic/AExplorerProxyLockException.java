/*
 * Node-bound explorer proxy exception used for lock errors; it only forwards code, message, cause
 * and node id to its parent.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExplorerProxyLockException extends AExplorerProxyExceptionForNodeId 
{
  public AExplorerProxyLockException(long errorNumber, String errorMsg, 
                                                Exception exceptionCause, INodeId nodeId)
  {
    super(errorNumber, errorMsg, exceptionCause, nodeId);
  }
}
