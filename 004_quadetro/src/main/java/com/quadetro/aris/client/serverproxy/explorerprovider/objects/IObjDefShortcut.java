/*
 * Explorer object that also exposes the node id of its target through getTargetID.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IObjDefShortcut extends IExplorerObject {
  
  public INodeId getTargetID();

}
