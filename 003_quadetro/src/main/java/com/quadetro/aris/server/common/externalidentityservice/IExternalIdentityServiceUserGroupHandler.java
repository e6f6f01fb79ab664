package com.quadetro.aris.server.common.externalidentityservice;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;
import java.util.Set;

/**
 * Callers of getUsersForGroup must treat both null and an empty collection as no members. Unlike
 * getUserGroups, it declares no checked exception.
 */
public interface IExternalIdentityServiceUserGroupHandler extends IExternalIdentityServiceObjectHandler
{
   /**
    * find all groups for the given set of <code>uniqueVals</code>
    *
    */
   Set<IExternalObjectInfo> getUserGroups(Set<IUniqueAttrVal> uniqueVals) throws ExtServiceException;

   /**
    * Get the member of a specific group. If there is no match return null or empty collection.
    *
    * @param   group         the group
    * @return  a list of users or null
    */
   Collection<IOID> getUsersForGroup(IOID group);

}
