/*
 * Callback that receives the node ids of opened models together with a count.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface ISimModelListener {

  void modelsOpened(INodeId[] models, int modelsCount);
}
