/*
 * Plugs the LDAP pieces into the generic external identity service. Settings are built as
 * ALDAPSettings from the server properties, the connector comes from ALDAPConnectionFactory, and
 * the user and user-group handlers are built over that connector together with the stored settings
 * and database access.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceBaseImpl;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Properties;

public class ILDAPExternalIdentityServiceImpl
        extends IExternalIdentityServiceBaseImpl
{

    public ILDAPExternalIdentityServiceImpl(Properties srvProps, IDLDatabaseAccess dbAccess)
    {
        super(srvProps, dbAccess);
    }

    @Override
    protected IExternalIdentityServiceSettings createSettingsFromProperties(Properties srvProps)
    {
        IExternalIdentityServiceSettings settings = new ALDAPSettings();
        settings.readSettingsFromProperties(srvProps);
        return settings;
    }

    @Override
    protected IExternalIdentityConnector createConnector(IExternalIdentityServiceSettings settings)
    {
        // The factory needs the LDAP-specific fields, so any settings object that is not an
        // ILDAPSettings is rejected with IllegalArgumentException. Settings from
        // createSettingsFromProperties are ALDAPSettings and always pass.
        if (!(settings instanceof ILDAPSettings))
            throw new IllegalArgumentException("ILDAPettings expected!");
        
        return ALDAPConnectionFactory.createLDAPConnection((ILDAPSettings) settings);
    }

    @Override
    protected IExternalIdentityServiceUserHandler createUserHandler(IExternalIdentityConnector connection)
    {
        return new ILDAPUserHandlerImpl(connection, getSettings(),getDbAccess());
    }

    @Override
    protected IExternalIdentityServiceUserGroupHandler createUserGroupHandler(IExternalIdentityConnector connection)
    {
        return new ILDAPUserGroupHandlerImpl(connection, getSettings(),getDbAccess());
    }
}
