/*
 * Client view of a server user: it keeps the name and builds a USER node id from the user's OID.
 * toString shows the name, and compareTo orders users by name ignoring case.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.cltech.common.core.locking.VUser;

public class ALockingUser implements ILockingUser
{

  private String m_name;

  private INodeId m_nodeId;

  public ALockingUser(VUser p_user, IDatabaseContext p_dbContext)
  {
    m_name = p_user.m_Name;
    m_nodeId = ANodeIdFactory.createNodeId(p_user.m_OID, ANodeKind.USER, p_dbContext);
  }

  public String getName()
  {
    return m_name;
  }

  public INodeId getNodeId()
  {
    return m_nodeId;
  }

  @Override
  public String toString()
  {
    return m_name;
  }

  public int compareTo(ILockingUser p_user)
  {
    // Both names are lowercased before comparing, so "bob" and "Bob" compare as 0; a null name on
    // either side throws NullPointerException.
    return m_name.toLowerCase().compareTo(p_user.getName().toLowerCase());
  }

}
