/*
 * Skeleton of an external identity service whose subclasses supply settings, connector and
 * handlers through four factory methods. Settings are built once in the constructor from the given
 * properties. The connector is created on first use from those settings and then shared, and each
 * handler is created on first request around that same connector. connect, disconnect and
 * isConnected all delegate to the shared connector, creating it if needed.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Properties;

public abstract class IExternalIdentityServiceBaseImpl
  implements IExternalIdentityService
{
  private final Properties m_properties;
  private final IExternalIdentityServiceSettings m_settings;
  private final IDLDatabaseAccess m_dbAccess;
  private IExternalIdentityConnector m_connector;
  private IExternalIdentityServiceUserHandler m_userHandler;
  private IExternalIdentityServiceUserGroupHandler m_userGroupHandler;

  public IExternalIdentityServiceBaseImpl(Properties props, IDLDatabaseAccess oDbAccess)
  {
    m_properties = props;
    m_dbAccess = oDbAccess;

    // This call runs before any subclass field initializer or constructor body, so an override can
    // use only its argument.
    m_settings = createSettingsFromProperties(m_properties);
  }

  protected abstract IExternalIdentityServiceSettings createSettingsFromProperties(Properties paramProperties);

  protected abstract IExternalIdentityConnector createConnector(IExternalIdentityServiceSettings paramIExternalIdentityServiceSettings);

  protected abstract IExternalIdentityServiceUserHandler createUserHandler(IExternalIdentityConnector paramIExternalIdentityConnector);

  protected abstract IExternalIdentityServiceUserGroupHandler createUserGroupHandler(IExternalIdentityConnector paramIExternalIdentityConnector);

  protected final IDLDatabaseAccess getDbAccess()
  {
    return m_dbAccess;
  }

  protected final Properties getProperties() {
    return m_properties;
  }

  /**
   * For a non-null result, createConnector runs once per instance; both handlers and the
   * connection methods all receive this same object.
   */
  protected final IExternalIdentityConnector getConnector() {
    if (null == m_connector)
    {
      m_connector = createConnector(getSettings());
    }

    return m_connector;
  }

  public final IExternalIdentityServiceSettings getSettings() {
    return m_settings;
  }

  public final boolean isConnected()
  {
    return getConnector().isConnected();
  }

  public final void connect() throws ExtServiceException
  {
    getConnector().connect();
  }

  public final void disconnect()
  {
    getConnector().disconnect();
  }

  /**
   * Each handler is built once from the shared connector, so calling this also creates the
   * connector if it does not exist yet.
   */
  public final IExternalIdentityServiceUserHandler getUserHandler()
  {
    if (null == m_userHandler) {
      m_userHandler = createUserHandler(getConnector());
    }
    return m_userHandler;
  }

  public final IExternalIdentityServiceUserGroupHandler getUserGroupHandler()
  {
    if (null == m_userGroupHandler) {
      m_userGroupHandler = createUserGroupHandler(getConnector());
    }
    return m_userGroupHandler;
  }
}
