/*
 * Specializes the base external identity service for the plugin-backed variant by supplying its
 * factory methods. Settings are read from properties into an AOISSettings. The connector is built
 * from the settings' URL and their attribute configurations. The user, group and role handlers
 * each receive a connector, the settings and the database access, and the role handler is also
 * created lazily and cached here.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceBaseImpl;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceRoleHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Properties;

public class IOISExternalIdentityServiceImpl
	extends IExternalIdentityServiceBaseImpl
	implements IOISExternalIdentityService
{
	private IExternalIdentityServiceRoleHandler m_roleHandler;

	public IOISExternalIdentityServiceImpl(final Properties properties, final IDLDatabaseAccess dbAccess)
	{
		super(properties, dbAccess);
	}

	/**
	 * Builds the role handler on the first call from the connector current at that time, then
	 * returns that same instance on every later call.
	 */
	public final IExternalIdentityServiceRoleHandler getRoleHandler()
	{
		if (null == m_roleHandler)
		{
			m_roleHandler = createRoleHandler(getConnector());
		}
		return m_roleHandler;
	}

	protected IExternalIdentityServiceSettings createSettingsFromProperties(final Properties properties)
	{
	    IExternalIdentityServiceSettings settings = new AOISSettings();
		settings.readSettingsFromProperties(properties);
		return settings;
	}

        /**
         * The settings must implement IOISSettings because the attribute configurations are read
         * from their attribute settings; any other settings type throws IllegalArgumentException.
         */
        protected IExternalIdentityConnector createConnector(final IExternalIdentityServiceSettings settings)
	{
            if(settings instanceof IOISSettings)
            {
                return AOISConnectorCreator.createConnector(settings.getUrl(), ((IOISSettings)settings).getAttributeSettings().getAttributeConfigurations());
            }
            else
                throw new IllegalArgumentException("IOISSettings expected!");
	}

	/**
	 * Each handler factory returns a new instance on every call, built from the connection passed
	 * in plus the shared settings and database access.
	 */
	protected IExternalIdentityServiceUserHandler createUserHandler(final IExternalIdentityConnector connection)
	{
		return new IOISUserHandlerImpl(connection, getSettings(), getDbAccess());
	}

	protected IExternalIdentityServiceUserGroupHandler createUserGroupHandler(final IExternalIdentityConnector connection)
	{
		return new IOISUserGroupHandlerImpl(connection, getSettings(), getDbAccess());
	}

	protected IExternalIdentityServiceRoleHandler createRoleHandler(final IExternalIdentityConnector connection)
	{
		return new IOISRoleHandlerImpl(connection, getSettings(), getDbAccess());
	}

}
