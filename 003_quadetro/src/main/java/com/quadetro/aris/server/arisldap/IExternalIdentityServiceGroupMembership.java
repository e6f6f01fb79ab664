/*
 * Declares two lookups against an external identity service: the user ids in a group, and the
 * group ids for a user's search values.
 */
package com.quadetro.aris.server.arisldap;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;

import java.util.Set;

public interface IExternalIdentityServiceGroupMembership {
     public Set<IOID> getUsersForGroup(final IOID gid);
     public Set<IOID> getGroupsForUser(final IEISystemSearchValues searchValues);         
}
