/*
 * Maps operations given as node ids, either as a list or as a single id, and returns one node id
 * for the outcome.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public abstract interface ASOAMapOperations
{
  public abstract INodeId mapOperations(List<INodeId> nodeIds);

  public abstract INodeId mapOperations(INodeId nodeId);
}
