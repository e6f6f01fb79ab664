/*
 * Answers only whether the node with the given id is a fake object.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IDataController extends IContainerController
{
  public boolean isFakeObject(INodeId nodeId);
}
