/*
 * Adapts AOISObjectHandler to user groups by supplying the group type, name attribute type number
 * 1000 and plugin calls that search and look up groups. On top of that, it filters all known
 * groups by a set of unique attribute values. It also answers which users belong to a group by
 * delegating to a fresh IOISGroupMembership built from this handler's connection, database access
 * and settings.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtPrincipal;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class IOISUserGroupHandlerImpl
    extends AOISObjectHandler
    implements IExternalIdentityServiceUserGroupHandler
{
    
    public IOISUserGroupHandlerImpl(IExternalIdentityConnector connection, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dbAccess)
    {
        super(connection, settings, dbAccess);
    }
    
    protected int getNameAttributeTypeNum()
    {
        return 1000;
    }
    
    protected OBJECT_TYPES getTypeID()
    {
        return OBJECT_TYPES.GROUP_TYPE_ID;
    }
    
    
    /**
     * Fetches every group through getAllObjects and keeps those whose unique value is contained in
     * the given set, so the cost grows with the total number of groups, not with the set's size.
     * Matching relies on the set's contains and thus on IUniqueAttrVal's equals and hashCode. The
     * set's size is only a capacity hint, and an empty set yields an empty result even though
     * getAllObjects still runs.
     */
    public Set<IExternalObjectInfo> getUserGroups(Set<IUniqueAttrVal> uniqueValSet)
        throws ExtServiceException
    {
        Collection allUserGroups = getAllObjects();
        Set returnSet = new HashSet(uniqueValSet.size());
        IUniqueAttrVal uniqueVal;
        for (Iterator it = allUserGroups.iterator(); it.hasNext();)
        {
            IExternalObjectInfo extObjectInfo = (IExternalObjectInfo)it.next();
            uniqueVal = extObjectInfo.getSearchValues().getUniqueVal();
            if(uniqueValSet.contains(uniqueVal))
                returnSet.add(extObjectInfo);
        }
        
        return returnSet;
    }

    /**
     * A new membership object is made on each call; its constructor throws
     * IllegalArgumentException unless the connection is an IOISConnectionImpl and the settings are
     * IOISSettings.
     */
    public Collection<IOID> getUsersForGroup(IOID groupElementId)
    {
        return new IOISGroupMembership(getConnection(), getDbAccess(), getSettings()).getUsersForGroup(groupElementId);
    }
    
    protected Collection searchObjectsForName(IIdentityServiceAccess pluginAccess, String searchString) 
            throws IdentityException
    {
        return pluginAccess.searchGroups(searchString);
    }

    protected IExtPrincipal lookupForObjectWithName(IIdentityServiceAccess pluginAccess, String extObjectName)
            throws IdentityException
    {
        return pluginAccess.lookupGroup(extObjectName);
    }
    
    protected IExtPrincipal lookupForObjectWithAttributeType(IIdentityServiceAccess pluginAccess, String attributeType, String attributeValue)
            throws IdentityException
    {
        return pluginAccess.lookupGroup(attributeType, attributeValue);
    }
}
