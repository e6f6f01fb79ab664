/*
 * Node-bound explorer proxy exception for missing rights, forwarding code, message, cause and
 * affected node id to its parent.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExplorerProxyPermissionException extends AExplorerProxyExceptionForNodeId
{
  public AExplorerProxyPermissionException(long errorNumber, String errorMsg, 
                                                Exception exceptionCause, INodeId nodeId)
  {
    super(errorNumber, errorMsg, exceptionCause, nodeId);
  }
}
