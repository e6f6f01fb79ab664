/*
 * Answers group membership questions for the shared external identity logic by querying an LDAP
 * directory. Each query is written as an ILDAPReader callback and run by getValues. getValues
 * checks the connector and settings types, connects when needed and disconnects afterwards, and
 * turns every LDAP or service failure into a logged warning and an empty set. Group mapping counts
 * as active only when the base class says so and the LDAP settings do not disable it.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceGroupMembershipImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

class ALDAPGroupMembershipHelper extends IExternalIdentityServiceGroupMembershipImpl {


    /**
     * A callback holding only the directory query, so connecting, disconnecting and error handling
     * are written once in getValues.
     */
    private interface ILDAPReader {
        Set<String> getCollection(
                ALDAPConnection aConnection,
                ILDAPSettings aLDAPSettings) throws NamingException, ExtUserNotFoundException;
    }
    
    public ALDAPGroupMembershipHelper(
            IExternalIdentityConnector aConnector,
            IDLDatabaseAccess aDatabase,
            ILDAPSettings anExternalIdentityServiceSettings) {

        super(aConnector, aDatabase, anExternalIdentityServiceSettings);
    }

    @Override
    protected Set<IUniqueAttrVal> getUniqueVals(
            IExternalIdentityConnector aConnector,
            final Set<String> p_groupsForUser) {

        // The group names are first turned into their values for the group uniqueness criterion,
        // then wrapped by makeUniqueValues. A failed lookup reaches makeUniqueValues as an empty
        // set.
        return makeUniqueValues(
                getValues(aConnector, new ILDAPReader() {
                    @Override
                    public Set<String> getCollection(
                            ALDAPConnection aConnection,
                            ILDAPSettings aLDAPSettings) throws NamingException {
                    
                        return ALDAPHelper.getUniqueVals(
                                p_groupsForUser,
                                aConnection,
                                aLDAPSettings.getUserGroupUniquenessCriterion());
                    }
                }));
        }

    @Override
    protected Set<String> getInternalGroupsForUser(
            IExternalIdentityConnector aConnector,
            final IEISystemSearchValues p_searchInfo) {

        return getValues(aConnector, new ILDAPReader() {
            @Override
            public Set<String> getCollection(
                    ALDAPConnection aConnection,
                    ILDAPSettings aLDAPSettings) throws NamingException,
                    ExtUserNotFoundException {
 
                ALDAPGroupMembershipProvider provider =
                    new ALDAPGroupMembershipProvider(aConnection);
                // The settings choose the direction. From the user side, the groups are read
                // through the assignment attribute on the user entry and checked with the group
                // browse filter. Otherwise, the groups are searched with the user group filter.
                if (aLDAPSettings.isUserToUserGroupNavigationFromUserSide()) {
                    return
                        provider.getLDAPGroupsForUserFromUserSide(
                                p_searchInfo.getNameValue(),
                                aLDAPSettings.getUserFilter(),
                                aLDAPSettings.getUserToUserGroupAssignmentAttribute(),
                                aLDAPSettings.getUserGroupBrowseFilter());
                    } else {

                        return
                            provider.getLDAPGroupsForUser(
                                    p_searchInfo.getNameValue(),
                                    aLDAPSettings.getUserFilter(),
                                    aLDAPSettings.getUserGroupFilter());
                    }
            }
        });
    }

    protected Set<String> getValues(
	    IExternalIdentityConnector aConnector, ILDAPReader aLDAPReader) {
	
        // Wrong connector or settings types throw IllegalArgumentException before any connection
        // is touched, and they are not turned into an empty result.
        if( !(aConnector instanceof ALDAPConnection) ) {
            throw new IllegalArgumentException(ALDAPConnection.class.getSimpleName() + " expected!");
        }
        ALDAPConnection conn = (ALDAPConnection)aConnector;
        
        IExternalIdentityServiceSettings ldapSettings = getSettings();
        if( !(ldapSettings instanceof ILDAPSettings) ) {
            throw new IllegalArgumentException(ILDAPSettings.class.getSimpleName() + " expected!");
        }
        ILDAPSettings settings = (ILDAPSettings)ldapSettings;

        // The connection state is checked and changed on getConnector(), while the reader uses the
        // aConnector argument. A connection that was already open stays open, and one opened here
        // is closed in finally, even after a failure.
        boolean disconnectRequired = ! getConnector().isConnected();
        try {

           if( disconnectRequired ) {
               getConnector().connect();
           }

           return aLDAPReader.getCollection(conn, settings);
            
        } catch (ExtInvalidCredentialsException ex) {

            // Each of these failures is logged to the shared exceptions logger at WARNING and not
            // rethrown, so the method falls through to the empty set.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "ldap failure", ex);

        } catch (ExtUserNotFoundException ex) {

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "ldap failure", ex);

        } catch (ExtCommunicationException ex) {

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "ldap failure", ex);

        } catch (NamingException ex) {

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "ldap failure", ex);

        } catch (ExtServiceException ex) {

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING,
                    "ldap failure", ex);
            
        } finally {
            if( disconnectRequired ) {
                getConnector().disconnect();
            }
        }
        // An empty result means either "no values" or a logged failure; callers cannot tell which.
        return new HashSet<String>();
    }

    @Override
    protected boolean isExternalSystemActivated() {
        if( !super.isExternalSystemActivated() ) {
            return false;
        }
        
        IExternalIdentityServiceSettings ldapSettings = getSettings();
        if( !(ldapSettings instanceof ILDAPSettings) ) {
            // Settings that are not LDAP settings throw here, but only after the base class has
            // reported the system as active.
            throw new IllegalArgumentException(ILDAPSettings.class.getSimpleName() + " expected!");
        }
        ILDAPSettings settings = (ILDAPSettings)ldapSettings;
        
        // Disabling user group mapping turns membership handling off even when the external system
        // itself is active.
        return !settings.isUserGroupMappingDisabled();
    }
}
