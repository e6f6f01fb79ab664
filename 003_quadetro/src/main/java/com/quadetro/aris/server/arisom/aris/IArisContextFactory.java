package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContextFactory;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Factory for ARIS contexts.
 */

public interface IArisContextFactory extends IContextFactory {

   /**
    * Creates an ARIS context. A repository simply defines a separated set of database tables within the AGE database.
    * The current user of a context will become the default owner for new objects within this context on disk.
    * 
    * @param session the session the context shall be created in
    * @param authenticatedUser the user the context shall be created for
    * @param repositoryId the ID of the target repository
    * @param groupIds a set of group that will automatically be created in the target repository
    * @param repName the name of the target repository
    * @param locale the writing language to use for the context
    * @param timeZone the time zone to be used
    * @param uiLanguage the UI language to use for the context
    * @param profile the licence profile to use for the context
    * @param externalIdentityService the identity service to use in order to determine the current user
    */
   public IArisContext createArisContext(ISession session, IAuthenticatedUser authenticatedUser, IGUID repositoryId, IGUID[] groupIds,
         String repName, Locale locale, TimeZone timeZone, Locale uiLanguage, AOEMProfile profile, IExternalIdentityService externalIdentityService) throws AAOMException;
   
   /**
    * Creates an ARIS context with the given external identity service. A repository simply defines a separated set of database tables within the AGE database.
    * The default owner for new objects within this context on disk will be determined by querying the given context for their current user ID. 
    * 
    * @param session the session the context shall be created in
    * @param authenticatedUser the user the context shall be created for
    * @param repositoryId the ID of the target repository
    * @param groupIds a set of group that will automatically be created in the target repository
    * @param repName the name of the target repository
    * @param locale the writing language to use for the context
    * @param timeZone the time zone to be used
    * @param uiLanguage the UI language to use for the context
    * @param profile the licence profile to use for the context
    * @param externalIdentityService the identity service to use in order to determine the current user
    */
   public IArisContext createArisContext(ISession session, IAuthenticatedUser authenticatedUser, IGUID repositoryId, IGUID[] groupIds, IGUID ownerObjectId,
         String repName, Locale locale, TimeZone timeZone, Locale uiLanguage, AOEMProfile profile, IExternalIdentityService externalIdentityService) throws AAOMException;
}
