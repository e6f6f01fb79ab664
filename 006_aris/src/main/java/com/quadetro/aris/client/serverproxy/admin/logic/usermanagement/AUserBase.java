/*
 * Common state and behaviour of users and user groups: id, name, privilege bitmask and identifier,
 * plus the cache that writes changes back to the server. The constructor takes the database
 * context and access handler from the cache, so the cache must already be set up when an object is
 * built. Setters send the change to the cache first and update the local field only when that call
 * returns, and equality and hashing rest on the node id alone.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;

public class AUserBase implements IUserBase
{

  private INodeId m_id;

  private String m_name;

  /**
   * Function privileges as one bitmask; each IFunctionPrivilege contributes the bits of its
   * constant.
   */
  private int m_privileges;

  private String m_identifier;

  protected AUserAccessHandler m_handler;

  protected AUserDatabaseCache m_cache;

  private IDatabaseContext m_dbContext;

  protected AUserBase(final AUserDatabaseCache cache,
                      final INodeId id, final String name,
                      final int functionPrivileges,
                      final String identifier)
  {
    m_cache = cache;
    m_id = id;
    m_name = name;
    m_privileges = functionPrivileges;
    m_dbContext = m_cache.getDatabaseContext();
    m_handler = m_cache.getUserAccessHandler();

    m_identifier = identifier;
  }

  public AUserAccessHandler getUserAccessHandler()
  {
    return m_handler;
  }

  public IDatabaseContext getDbContext()
  {
    return m_dbContext;
  }

  public INodeId getId()
  {
    return m_id;
  }

  public IFunctionPrivilege[] getFunctionPrivileges() throws AAdminException
  {
    // The bitmask is expanded into privilege objects on each call.
    return AFunctionPrivilege.convert(m_privileges);
  }

  public int getPrivilegesAsInt()
  {
    return m_privileges;
  }

  public void setFunctionPrivileges(final IFunctionPrivilege[] functionPrivileges)
      throws AAdminException
  {
    // The array is folded into one int before sending, so a privilege listed twice has no extra
    // effect.
    int priv = AFunctionPrivilege.convert(functionPrivileges);

    m_cache.assignFunctionPrivileges(this, priv);
    m_privileges = priv;
  }

  public boolean hasFunctionPrivilege(final IFunctionPrivilege
                                      functionPrivilege) throws AAdminException
  {
    // Tests only the bits held directly; AUser widens this so that system users always pass.
    return (m_privileges & functionPrivilege.getConstant()) != 0;

  }

  public String getIdentifier()
  {
    return m_identifier;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(final String name) throws AAdminException
  {
    m_cache.setName(this, name);
    m_name = name;
  }

  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj) {
      return true;
    }

    // Because of instanceof, an AUser can equal another AUserBase with the same id; name,
    // privileges and context are not compared.
    if (!(obj instanceof AUserBase)) {
      return false;
    }

    final AUserBase node = (AUserBase) obj;

    if (!this.m_id.equals(node.m_id)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Hashes only the id, matching equals, so renaming or changing privileges leaves the hash
    // unchanged and the object stays findable in hash sets.
    return m_id.hashCode();
  }

}
