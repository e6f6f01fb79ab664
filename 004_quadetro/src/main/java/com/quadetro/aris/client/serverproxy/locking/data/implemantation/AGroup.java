/*
 * Holds one group's node id, name and parent node id, the data that group-path building walks
 * upward; a null parent ends that walk.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IGroup;

/**
 * implementation
 */
public class AGroup implements IGroup
{

  private INodeId m_node;

  private String m_name;

  private INodeId m_parentNode;

  /**
   * constructor
   * @param p_nodeId node identifier
   * @param p_parentId node identifier of parent element
   * @param p_name group name
   */
  public AGroup(INodeId p_nodeId, INodeId p_parentId, String p_name)
  {
    m_node = p_nodeId;
    m_name = p_name;
    m_parentNode = p_parentId;
  }

  public String getName()
  {
    return m_name;
  }

  public INodeId getNodeID()
  {
    return m_node;
  }

  public INodeId getParentNodeID()
  {
    return m_parentNode;
  }

  @Override
  public boolean equals(Object obj)
  {

    boolean res = false;
    // Equality is by node id only: a group matches when its node id is equal, and a bare INodeId
    // matches when it equals this node id; anything else falls back to identity.
    if (obj instanceof IGroup)
    {
      res = ((AGroup)obj).m_node.equals(m_node);
    }
    else if (obj instanceof INodeId)
    {
      res = ((INodeId)obj).equals(m_node);
    }
    else
    {
      res = super.equals(obj);
    }
    return res;
  }

}
