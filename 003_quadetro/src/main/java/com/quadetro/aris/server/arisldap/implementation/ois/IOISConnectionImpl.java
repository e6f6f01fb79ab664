/*
 * Wraps a plugin access object as a connector with a simple connected flag. The static factory
 * first hands the attribute configurations to the plugin and only then builds the wrapper.
 * connect() sets the flag only after the plugin's connection test succeeds; disconnect() just
 * clears the flag without calling the plugin.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IOISConnectionImpl
    implements IExternalIdentityConnector
{
	private boolean m_bIsConnected;
	private final IIdentityServiceAccess m_pluginAccess;

	
	private IOISConnectionImpl(final IIdentityServiceAccess pluginAccess)
	{
		m_bIsConnected = false;
		m_pluginAccess = pluginAccess;
	}

	/**
	 * Returns null both when no plugin access is given and when initialization throws anything at
	 * all; the failure is only logged, so callers must check for null.
	 */
	public static IOISConnectionImpl createOISConnectorWrapper(final Map<OBJECT_TYPES, IAttributeConfiguration> attrConfigs, IIdentityServiceAccess pluginAccess)
	{
            if(null != pluginAccess)
            {
                try
                {
                    pluginAccess.initializeAttributeConfiguration(attrConfigs);
                    return new IOISConnectionImpl(pluginAccess);
                }
                catch (final Throwable e)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Can't load ois plugin: ", e);
                }
            }
			return null;
	}

	public IIdentityServiceAccess getPluginAccess()
	{
		return m_pluginAccess;
	}

	public boolean isConnected()
	{
		return m_bIsConnected;
	}

	/**
	 * If testConnection throws IdentityException, it is rethrown as ExtCommunicationException with
	 * code 42510 and the flag is left as it was.
	 */
	public void connect() throws ExtServiceException
	{
	    try
	    {
	        m_pluginAccess.testConnection();
	    }
	    catch (IdentityException e)
	    {
	        throw new ExtCommunicationException(42510, e);
	    }
		m_bIsConnected = true;
	}

	public void disconnect()
	{
		m_bIsConnected = false;
	}

}
