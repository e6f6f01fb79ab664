/*
 * Adapts the shared AOISObjectHandler to roles by supplying the role object type, a name attribute
 * type number and three plugin calls for roles. The calls are a search by string, a lookup by name
 * and a lookup by attribute type and value. Each hook is a one-line forward to the plugin.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceRoleHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtPrincipal;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;

public class IOISRoleHandlerImpl
    extends AOISObjectHandler
    implements IExternalIdentityServiceRoleHandler
{
    
    public IOISRoleHandlerImpl(IExternalIdentityConnector connection, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dbAccess)
    {
        super(connection, settings, dbAccess);
    }
    
    /**
     * Returns 1, whereas the user and group handlers return 1000.
     */
    protected int getNameAttributeTypeNum()
    {
        return 1;
    }
    
    protected OBJECT_TYPES getTypeID()
    {
        return OBJECT_TYPES.ROLE_TYPE_ID;
    }
    
    /**
     * This and the two lookup hooks below only forward to the matching role method of the plugin
     * and let IdentityException pass to the caller.
     */
    protected Collection searchObjectsForName(IIdentityServiceAccess pluginAccess, String searchString)
            throws IdentityException
    {
        return pluginAccess.searchRoles(searchString);
    }
    
    protected IExtPrincipal lookupForObjectWithName(IIdentityServiceAccess pluginAccess, String extObjectName)
            throws IdentityException
    {
        return pluginAccess.lookupRole(extObjectName);
    }
    
    protected IExtPrincipal lookupForObjectWithAttributeType(IIdentityServiceAccess pluginAccess, String attributeType, String attributeValue)
            throws IdentityException
    {
        return pluginAccess.lookupRole(attributeType, attributeValue);
    }

}
