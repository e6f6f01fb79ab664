/*
 * Read-only view of a stored link: the node it belongs to, its title and its link text.
 */
package com.quadetro.aris.client.components.lotusnotes.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface ILotusNotesLinkInfo
{
  public abstract INodeId getNodeId();

  public abstract String getTitle();

  public abstract String getLink();
}
