/*
 * Base for object handlers that stores the connector, settings and database access passed at
 * construction and hands them to subclasses through final getters. It holds no other state and
 * makes no calls on them itself.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceObjectHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.dl.IDLDatabaseAccess;

public abstract class IExternalIdentityServiceObjectHandlerImpl
  implements IExternalIdentityServiceObjectHandler
{
  private final IExternalIdentityConnector m_connection;
  private final IExternalIdentityServiceSettings m_settings;
  private final IDLDatabaseAccess m_dbAccess;

  /**
   * None of the arguments is checked, so a null passes unchanged to whichever subclass uses the
   * getter.
   */
  public IExternalIdentityServiceObjectHandlerImpl(IExternalIdentityConnector pConnection, IExternalIdentityServiceSettings pServiceSettings, IDLDatabaseAccess pDbAccess)
  {
    m_connection = pConnection;
    m_settings = pServiceSettings;
    m_dbAccess = pDbAccess;
  }

  protected final IExternalIdentityConnector getConnection() {
    return m_connection;
  }

  protected final IExternalIdentityServiceSettings getSettings() {
    return m_settings;
  }

  protected final IDLDatabaseAccess getDbAccess() {
    return m_dbAccess;
  }
}
