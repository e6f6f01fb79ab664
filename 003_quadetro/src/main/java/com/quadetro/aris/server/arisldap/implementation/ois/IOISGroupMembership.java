/*
 * Resolves group membership through the plugin behind an IOISConnectionImpl, supplying the base
 * membership class with two lookups. The first maps group names to unique attribute values; the
 * second maps a user's search values to the names of that user's groups. Both lookups tolerate
 * failure: plugin exceptions are printed and the affected entry is skipped, so a lookup problem
 * yields a smaller or empty set instead of an error.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceGroupMembershipImpl;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtGroup;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtUser;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityNotFoundException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class IOISGroupMembership
	extends IExternalIdentityServiceGroupMembershipImpl
{

    /**
     * The base constructor runs first. The checks then reject any connection that is not an
     * IOISConnectionImpl and any settings that are not IOISSettings, because the overrides below
     * cast the connection to reach the plugin.
     */
    public IOISGroupMembership(IExternalIdentityConnector connection, IDLDatabaseAccess dbAccess, IExternalIdentityServiceSettings settings)
    {
        super(connection, dbAccess, settings);
        if (!(connection instanceof IOISConnectionImpl))
        {
        	throw new IllegalArgumentException("IOISConnection expected!");
        }
        
        if(!(settings instanceof IOISSettings))
            throw new IllegalArgumentException("IOISSettings expected!");
    }

    /**
     * Looks up each name as a group and turns every group found into a unique attribute value via
     * AOISAttributeHelper, passing the settings' URL along. Names that are not found, or whose
     * lookup fails, are left out, and an empty name set gives an empty result.
     */
    protected Set<IUniqueAttrVal> getUniqueVals(IExternalIdentityConnector connection, Set<String> groupNameSet)
    {
		IIdentityServiceAccess pluginAccess = ((IOISConnectionImpl)connection).getPluginAccess();
		Set uniqueValSet = new HashSet();
        for (Iterator it = groupNameSet.iterator(); it.hasNext();)
        {
            String groupName = (String)it.next();
            try
            {
                IExtGroup extGroup =  pluginAccess.lookupGroup(groupName);
                if(null != extGroup)
                {
                    uniqueValSet.add(AOISAttributeHelper.createUniqueAttrVal(extGroup, extGroup.getAttributeValues(), getSettings().getUrl()));
                }
            }
            catch (IdentityNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IdentityException e)
            {
                e.printStackTrace();
            }
        }
    
        return uniqueValSet;
    }

    /**
     * Looks the user up by its name value first. Only when that lookup reports the user as not
     * found does it fall back to the unique value, so a general IdentityException on the first
     * lookup ends the search with no user.
     */
    protected Set<String> getInternalGroupsForUser(IExternalIdentityConnector connection, IEISystemSearchValues eisSVal)
    {
		IIdentityServiceAccess pluginAccess = ((IOISConnectionImpl)connection).getPluginAccess();
		IExtUser extUser = null;
        try
        {
            extUser = pluginAccess.lookupUser(eisSVal.getNameValue());
        }
        catch (IdentityNotFoundException e)
        {
            try
            {
                IUniqueAttrVal uniqueVal = eisSVal.getUniqueVal();
                // The fallback needs a non-empty unique attribute value. If the attribute type is
                // also non-empty, the user is looked up by type and value; otherwise
                // lookupUserWithUniqueAttribute is called with the value alone.
                if(null != uniqueVal && null != uniqueVal.getAttrValue() && 0 != uniqueVal.getAttrValue().length())
                {
                    if(null != uniqueVal.getAttrType() && 0 != uniqueVal.getAttrType().length())
                        extUser = pluginAccess.lookupUser(uniqueVal.getAttrType(), uniqueVal.getAttrValue());
                    else
                        extUser = pluginAccess.lookupUserWithUniqueAttribute(uniqueVal.getAttrValue());
                }
            }
            catch (IdentityNotFoundException e1)
            {
                e1.printStackTrace();
            }
            catch (IdentityException e1)
            {
                e1.printStackTrace();
            }
        }
        catch (IdentityException e)
        {
            e.printStackTrace();
        }
        
        Set groupNameSet = new HashSet();
        if(null != extUser)
        {
            try
            {
                // For each group, its search attribute value is preferred as the name, and the
                // group's own name is used when that value is null or empty; groups with neither
                // are skipped.
                for (Iterator it = extUser.getGroups(false).iterator(); it.hasNext();) 
                {
                    IExtGroup group = (IExtGroup)it.next();
                    String groupName = group.getAttributeValues().getSearchAttribute();
                    if(null == groupName || 0 == groupName.length())
                        groupName = group.getName();
                        
                    if(null != groupName && 0 != groupName.length())
                    	groupNameSet.add(groupName);
                }
            }
            catch (IdentityNotFoundException e)
            {
                e.printStackTrace();
            }
            catch(IdentityException e)
            {
                e.printStackTrace();
            }

        }
        
        // Empty when the user could not be found or its groups could not be read.
        return groupNameSet;
    }

 
}
