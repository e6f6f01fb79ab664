/*
 * Adapts AOISObjectHandler to users and adds password authentication and group lookup for a user.
 * Authentication goes straight to the plugin through getServiceAccess and maps plugin exceptions
 * to the service's exception types, each with a fixed code. Group lookup is delegated to a fresh
 * IOISGroupMembership. The remaining hooks forward search and lookups to the plugin's user
 * methods.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.aris.server.plugins.externalidentityservice.AuthenticationException;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtPrincipal;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtUser;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;

public class IOISUserHandlerImpl
    extends AOISObjectHandler
    implements IExternalIdentityServiceUserHandler
{

    public IOISUserHandlerImpl(IExternalIdentityConnector connection, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dbAccess)
    {
        super(connection, settings, dbAccess);
    }
    
    /**
     * Uses the same name attribute type number as the group handler, 1000; the role handler uses
     * 1.
     */
    protected int getNameAttributeTypeNum()
    {
        return 1000;
    }
    
    protected OBJECT_TYPES getTypeID()
    {
        return OBJECT_TYPES.USER_TYPE_ID;
    }
    
    /**
     * Returns the name of the user the plugin hands back, or null when it returns no user. If no
     * service access is present, the call fails with ExtCommunicationException code 42507. An
     * AuthenticationException becomes ExtInvalidCredentialsException with code 42509, and any
     * other IdentityException becomes ExtUserNotFoundException with code 42508; both messages
     * include the user name.
     */
    public String authenticateUser(String userName, String password)
        throws ExtServiceException
    {
        if(null == getServiceAccess())
            throw new ExtCommunicationException(42507,
                                                "No access to the Oracle identity service", null);
        try
        {
            IExtUser extUser = getServiceAccess().authenticateUser(userName, password);
            if(null == extUser)
                return null;

            return extUser.getName();
        }
        catch(AuthenticationException e)
        {
            throw new ExtInvalidCredentialsException(42509,
                                                     (new StringBuilder()).append("invalid credentials for ").append(userName).toString(), e);
        }
        catch(IdentityException e)
        {
            throw new ExtUserNotFoundException(42508,
                                               (new StringBuilder()).append("could not find user: ").append(userName).toString(), e);
        }
    }

    /**
     * A new membership object is made on each call; it throws IllegalArgumentException for a
     * connection other than IOISConnectionImpl or for settings other than IOISSettings.
     */
    public Collection<IOID> getGroupsForUser(IEISystemSearchValues eisSVal)
    {
        return new IOISGroupMembership(getConnection(), getDbAccess(), getSettings()).getGroupsForUser(eisSVal);
    }
    
    /**
     * This and the two lookup hooks below forward directly to the plugin's user search and lookup
     * methods and let IdentityException pass to the caller.
     */
    protected Collection searchObjectsForName(IIdentityServiceAccess pluginAccess, String searchString) 
            throws IdentityException
    {
        return pluginAccess.searchUsers(searchString);
    }

    protected IExtPrincipal lookupForObjectWithName(IIdentityServiceAccess pluginAccess, String extObjectName)
            throws IdentityException
    {
        return pluginAccess.lookupUser(extObjectName);
    }
    
    protected IExtPrincipal lookupForObjectWithAttributeType(IIdentityServiceAccess pluginAccess, String attributeType, String attributeValue)
            throws IdentityException
    {
        return pluginAccess.lookupUser(attributeType, attributeValue);
    }

}
