package com.quadetro.aris.client.framework.identification.implementation;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Implementation for {@link INodeId}.
 */
public class ANodeId implements INodeId
{
  private final IObjectId m_objectId;
  private final ANodeKind m_nodeKind;
  private final IDatabaseContext m_database;
  private final IServerContext m_server;

  /**
   * Creates a new node id with the given attributes
   */
  public ANodeId(IObjectId objectId, ANodeKind kind, IDatabaseContext database,
      IServerContext server)
  {
    super();

    m_objectId = objectId;
    m_nodeKind = kind;
    m_database = database;
    m_server = server;
  }

  /**
   * Creates a new ANodeId using any other INodeId instance.
   * This constructor can be used for copying AND converting an instance without
   * changing the object id.
   */
  protected ANodeId(INodeId id)
  {
    // Copies the references as they are, so the new id shares the object id and contexts of the
    // source.
    this(id.getObjectId(), id.getKind(), id.getDatabaseContext(), id.getServerContext());
  }

  public IObjectId getObjectId()
  {
    return m_objectId;
  }

  public ANodeKind getKind()
  {
    return m_nodeKind;
  }

  public IDatabaseContext getDatabaseContext()
  {
    return m_database;
  }

  public IServerContext getServerContext()
  {
    return m_server;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == null || !(o instanceof INodeId))
      return false;
    INodeId id = (INodeId) o;
    if (this == id)
      return true;

    // This also matches other INodeId implementations. The database context may be null; the
    // server context is compared with equals on this instance, so it must be non-null here.
    return isObjectIdEquals(id)
        && (getDatabaseContext() == null ? id.getDatabaseContext() == null
            : getDatabaseContext().equals(id.getDatabaseContext()))
        && getServerContext().equals(id.getServerContext());
  }

  private boolean isObjectIdEquals(INodeId id)
  {
    // Equal object ids are normally enough. The kind only matters for the shared null object id,
    // so nodes that share it stay distinct by kind.
    if (!getObjectId().equals(id.getObjectId()))
      return false;

    // ANodeKind is only checked if the null object id (ANodeIdFactory.NULL_OBJECTID) is used
    if (getObjectId() == ANodeIdFactory.NULL_OBJECTID
        && !getKind().equals(id.getKind()))
    {
      // System ids
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // Hashes only the object id. This stays consistent with equals, because equal node ids always
    // have equal object ids.
    return getObjectId().hashCode();
  }

}
