package com.quadetro.aris.client.serverproxy.minisim;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;

/**
 * Defines the service interface of the client representation of the server BL
 * object MiniSim
 * 
 */
public interface IMiniSimProxy
{
  /**
   * Simulates or animates the models underlying a set of object occurrences.
   * IMPORTANT: method may only be used for object contexts! 
   */
  public int simulate(INodeId[] nodeIds) throws AServerAccessException;
}
