/*
 * Node-based link operations: read, open, store and remove a node's Lotus Notes link, implemented
 * by ALotusNotesProxy.
 */
package com.quadetro.aris.client.components.lotusnotes.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface ILotusNotesProxy
{
  public abstract ILotusNotesLinkInfo readLink(INodeId nodeId);

  public abstract void startLink(INodeId nodeId);

  public abstract void createLink(ILotusNotesLinkInfo linkInfo);

  public abstract void deleteLink(INodeId nodeId);
}
