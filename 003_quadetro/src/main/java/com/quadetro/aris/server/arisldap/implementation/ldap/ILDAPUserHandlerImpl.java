/*
 * Handles user accounts in an LDAP directory for the external identity service. The inherited
 * lookup, browse and name search are pointed at users through the USER hint and the user filter
 * settings. On top of that it checks passwords through ALDAPAuthentication and finds a user's
 * groups through ALDAPGroupMembershipHelper.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPConnection.SearchHint;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;

import javax.naming.NamingException;

public class ILDAPUserHandlerImpl extends ILDAPUserBaseHandlerImpl
        implements IExternalIdentityServiceUserHandler {

    /**
     * getFilter falls back to this when the configured user filter is null or an empty string.
     */
    private static final String DEFAULT_USER_FILTER =
            "(&(objectClass=user)(cn={0}))";

    /**
     * Creates a new instance of ILDAPUserHandlerImpl.
     */
    public ILDAPUserHandlerImpl(IExternalIdentityConnector connector,
                                IExternalIdentityServiceSettings settings,
                                IDLDatabaseAccess access) {
        super(connector, settings, access);
    }

    @Override
	public final String authenticateUser(final String userName, final String password)
            throws ExtServiceException {
        /* establish connection to external system */
        boolean connect = !getConnection().isConnected();
        try {
            if (connect) getConnection().connect();

            /* authenticate user */
            ALDAPAuthentication auth = new ALDAPAuthentication(getLDAPConnection());
            // The raw user filter setting is passed here instead of getFilter(), so
            // DEFAULT_USER_FILTER is not applied during authentication.
            return auth.authenticate(userName, password, getLDAPSettings().getUserFilter());
       } catch (NamingException e) {
            // Every NamingException, authentication failures included, becomes
            // ExtCommunicationException 42454; no ExtAuthenticationException is raised here,
            // unlike in the base class.
            throw new ExtCommunicationException(42454, e);
       } finally {
            // The connection is closed only if this call opened it.
            if (connect) getConnection().disconnect();
        }
    }

    @Override
    protected final SearchHint getSearchHint() {
        // The base class passes this hint to its searches, so its lookup and browse methods return
        // user entries.
        return SearchHint.USER;
    }

    @Override
    protected final String getFilter() {
        String filter = getLDAPSettings().getUserFilter();
        // A null setting and an empty setting both count as not configured.
        if (null == filter || 0 == filter.length()) {
            filter = DEFAULT_USER_FILTER;
        }
        return filter;
    }

    @Override
    protected final String getBrowseFilter() {
        return getLDAPSettings().getUserBrowseFilter();
    }

    @Override
	protected final String getUniquenessCriterion() {
        return getLDAPSettings().getUserUniquenessCriterion();
    }

    @Override
	public Collection<IOID> getGroupsForUser(IEISystemSearchValues searchValues) {
        // A new helper is built on every call, and this method does not open the connection
        // itself.
        ALDAPGroupMembershipHelper gmh = new ALDAPGroupMembershipHelper(
                getConnection(), getDbAccess(), getLDAPSettings());
        return gmh.getGroupsForUser(searchValues);
    }

	@Override
	public IExternalObjectInfo lookupObject(IEISystemSearchValues systemSearchValues) throws ExtServiceException {
		// Only the name value of the search values is used.
		return lookup(systemSearchValues.getNameValue());
	}

	@Override
	public Collection<IExternalObjectInfo> searchForName(String searchField) throws ExtServiceException {
		// The base method builds "(&(cn=name)" plus the user browse filter plus ")", with the name
		// escaped.
		return browseLDAP(searchField);
	}

	@Override
	public Collection<IExternalObjectInfo> getAllObjects() throws ExtServiceException {
		// Lists every user the configured user browse filter matches.
		return browseLDAP();
	}
	
}
