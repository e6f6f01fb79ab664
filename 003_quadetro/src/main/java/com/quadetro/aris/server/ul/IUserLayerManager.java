/*
 * Factory and lifecycle contract. It creates login sessions and business-object managers, hands
 * out a user-database component for a path, and offers startUp and shutDown hooks. Every method
 * declares AULException as its failure path.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

import java.util.Locale;
import java.util.TimeZone;

public interface IUserLayerManager {

    /**
     * Receives both raw credentials and an already authenticated user. It also takes client,
     * locale, time zone, database language, profile, archive sequence and identity service
     * details.
     */
    public abstract IUserObjectLogin createUserObjectLogin(String userName, String password, IAuthenticatedUser authenticatedUser, String clientName, String clientVersion, Locale locale, TimeZone timeZone, IGUID goidRune, IGUID[] goidRices,
            Locale dbLanguage, AOEMProfile oEMProfile, IArchiveSequenceInfo archiveSequenceInfo, IExternalIdentityService externalIdentityServiceAccess) 
                    throws AULException;

    /**
     * Opens a manager on a named database. The language is passed as a String, not a Locale.
     */
    public abstract IBOObjectManager createBOObjectManager(String aDbName, String sDbPass, String clientName, String language, String aSystemUser) 
            throws AULException;

    public abstract IUserDbComponent getUserDbComponent(String dbPath) throws AULException;

    public abstract void startUp() throws AULException;

    public abstract void shutDown() throws AULException;   
}
