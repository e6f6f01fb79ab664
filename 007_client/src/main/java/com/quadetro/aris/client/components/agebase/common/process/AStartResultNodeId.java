/*
 * Wraps an AStartResult as a node id of kind UNKNOWN on the result's server so it can travel in
 * client events; the constructor reads the user object's server context, so that object must be
 * non-null.
 */
package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AStartResultNodeId<T extends AStartResult.IStartObject> extends ANodeId
{
  private final AStartResult<T> m_startResult;
  
  public AStartResultNodeId( AStartResult<T> startResult )
  {
    super( ANodeIdFactory.createNodeId( ANodeKind.UNKNOWN, startResult.getUserObject().getServerContext() ) );
    m_startResult = startResult;
  }
  
  public AStartResult<T> getStartResult()
  {
    return m_startResult;
  }
}
