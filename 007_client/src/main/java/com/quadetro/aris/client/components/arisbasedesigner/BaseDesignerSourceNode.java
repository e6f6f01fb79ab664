/*
 * Wraps an optional node id together with the dragged Transferable, so that a drag source can be
 * handed around as a node id. Each query is passed to the wrapped node when there is one.
 * Otherwise it answers with fixed placeholder values: the null database and server contexts, an
 * unknown kind, and a non-permanent object id.
 */
package com.quadetro.aris.client.components.arisbasedesigner;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.datatransfer.Transferable;

final public class BaseDesignerSourceNode
implements INodeId, IHasNodeType
{
  private final Transferable m_transferable;
  private final INodeId m_internalNode;

  public BaseDesignerSourceNode(INodeId internalNode, Transferable transferable)
  {
    m_internalNode = internalNode;
    m_transferable = transferable;
  }
  
  /**
   * Package-private constructor used for a node with no wrapped node, so every getter below takes
   * its fallback branch.
   */
  BaseDesignerSourceNode(Transferable transferable)
  {
    m_transferable = transferable;
    m_internalNode = null;
  }

  /**
   * Returns -1 when the wrapped node is null or does not implement IHasNodeType, because
   * instanceof is false for null.
   */
  public int getNodeType()
  {
    return (m_internalNode instanceof IHasNodeType) ? ((IHasNodeType) m_internalNode).getNodeType() : -1;
  }

  public Transferable getTransferable()
  {
    return m_transferable;
  }

  public IDatabaseContext getDatabaseContext()
  {
    if (m_internalNode != null)
      return m_internalNode.getDatabaseContext();
    return ANodeIdFactory.NULL_DATABASE;
  }

  public ANodeKind getKind()
  {
    if (m_internalNode != null)
      return m_internalNode.getKind();
    return ANodeKind.UNKNOWN;
  }

  public IObjectId getObjectId()
  {
    if (m_internalNode != null)
      return m_internalNode.getObjectId();
    // A new placeholder is created on each call, so two calls do not return the same instance.
    return new IObjectIdImpl();
  }
  
  public IServerContext getServerContext()
  {
    if (m_internalNode != null)
      return m_internalNode.getServerContext();
    return ANodeIdFactory.NULL_SERVER;
  }
  
  /**
   * Object id used only as a fallback, and it always reports itself as not permanent.
   */
  private final static class IObjectIdImpl implements IObjectId
  {
    final public boolean isPermanent() { return false; }
  }
}
