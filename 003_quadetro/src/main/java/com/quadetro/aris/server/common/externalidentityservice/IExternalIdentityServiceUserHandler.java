package com.quadetro.aris.server.common.externalidentityservice;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

public interface IExternalIdentityServiceUserHandler extends IExternalIdentityServiceObjectHandler
{
   /**
    * Password comes first, then the user's unique value. Failures arrive as ExtServiceException or
    * a subclass.
    */
   String authenticateUser(String sPassword, String userUnique) throws ExtServiceException;

   /**
    * Get groups related to a specific user.
    *
    * @param   search        The search values of the user to get groups for
    * @return  From this list we will find only those that exist in ARIS directory
    */
   Collection<IOID> getGroupsForUser(IEISystemSearchValues search);
}
