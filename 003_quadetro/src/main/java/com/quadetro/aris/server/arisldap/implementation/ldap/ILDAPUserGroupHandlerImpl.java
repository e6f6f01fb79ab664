/*
 * Looks up user groups in an LDAP directory for the external identity service. The base class does
 * lookup, browsing and name search, each wrapped in connect and disconnect, and this subclass
 * points them at groups through the USERGROUP hint and the group filter, browse filter and
 * uniqueness criterion from the LDAP settings. getUserGroups lists every group the browse filter
 * matches and keeps those whose unique value is in the given set. Membership questions go to
 * ALDAPGroupMembershipHelper.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPConnection.SearchHint;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

public class ILDAPUserGroupHandlerImpl extends ILDAPUserBaseHandlerImpl
        implements IExternalIdentityServiceUserGroupHandler {

    /**
     * getFilter falls back to this when the configured group filter is null or an empty string.
     */
    private static final String DEFAULT_USERGROUP_FILTER =
            "(&(objectClass=group)(cn={0}))";

    /**
     * Creates a new instance of ILDAPUserGroupHandlerImpl.
     */
    public ILDAPUserGroupHandlerImpl(IExternalIdentityConnector connector,
    								 IExternalIdentityServiceSettings settings, 
    								 IDLDatabaseAccess access) {
        super(connector, settings, access);
    }

    /**
     * The base class passes this hint to every find and createObjectInfo call, so its lookup and
     * browse methods return group entries.
     */
    @Override
    protected final SearchHint getSearchHint() { 
        return SearchHint.USERGROUP;
    }

    @Override
    protected final String getFilter() {
        String filter = getLDAPSettings().getUserGroupFilter();
        // A null setting and an empty setting both count as not configured.
        if (null == filter || 0 == filter.length()) {
            filter = DEFAULT_USERGROUP_FILTER;
        }
        return filter;
    }

    @Override
    protected final String getBrowseFilter() {
        return getLDAPSettings().getUserGroupBrowseFilter();
    }

    /**
     * The base class uses this attribute to derive each group's unique value; unlike the other
     * hooks it is not final.
     */
    @Override
    protected String getUniquenessCriterion() {
        return getLDAPSettings().getUserGroupUniquenessCriterion();
    }

    @Override
    public Collection<IOID> getUsersForGroup(IOID ioid) {
        // A new helper is built on every call, and this method neither opens nor closes the
        // connection itself, unlike getUserGroups.
        ALDAPGroupMembershipHelper gmh = new ALDAPGroupMembershipHelper(
                getLDAPConnection(), getDbAccess(), getLDAPSettings());
        return gmh.getUsersForGroup(ioid);
    }
    
	@Override
	public Set<IExternalObjectInfo> getUserGroups(Set<IUniqueAttrVal> uniqueAttrVals)
			throws ExtServiceException {
		// The set stays empty when group mapping is disabled or the search fails, so callers
		// cannot tell those cases from no match.
		Set<IExternalObjectInfo> result = new HashSet<>();
		
        /* establish connection to external system */
        boolean connect = !getLDAPConnection().isConnected();
        try {
            if (connect) getLDAPConnection().connect();

        	// With group mapping disabled, no directory search runs at all.
        	if (!getLDAPSettings().isUserGroupMappingDisabled()) {
        		Set<String> groupStringSet = getLDAPConnection().find(getLDAPSettings().getUserGroupBrowseFilter(),
                                                                      SearchHint.USERGROUP);

        		// Each matched group costs one createObjectInfo call, so the work grows with the
        		// number of groups in the directory, not with the size of uniqueAttrVals; for
        		// example, 500 groups and 2 wanted values still mean 500 calls.
        		for (String g : groupStringSet) {
        			IExternalObjectInfo info = ALDAPHelper.createObjectInfo(getLDAPConnection(), getLDAPSettings(),
                                                                            g, getLDAPSettings().getUserGroupUniquenessCriterion(),
                                                                            SearchHint.USERGROUP);

        			// Filtering happens here on the client: a group is kept only if its unique
        			// value is contained in the given set.
        			if(uniqueAttrVals.contains(info.getSearchValues().getUniqueVal()))
        				result.add(info);
        		}
        	}
        } catch (NamingException e) {
            // Communication and authentication errors are NamingExceptions too, so here they are
            // only logged and the groups collected so far are returned.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
        } finally {
            if (connect) getLDAPConnection().disconnect();
        }
        return result;
	}

	@Override
	public IExternalObjectInfo lookupObject(IEISystemSearchValues systemSearchValues) throws ExtServiceException {
		// Only the name value of the search values is used.
		return lookup(systemSearchValues.getNameValue());
	}

	@Override
	public Collection<IExternalObjectInfo> searchForName(String searchField) throws ExtServiceException {
		// The base method escapes backslash first, then parentheses and NUL, and turns '?' into
		// '*'; for example, "a(b)?" becomes "(&(cn=a\28b\29*)" plus the group browse filter plus
		// ")".
		return browseLDAP(searchField);
	}

	@Override
	public Collection<IExternalObjectInfo> getAllObjects() throws ExtServiceException {
		// An invalid browse filter raises ExtInvalidSettingsException, while other naming errors
		// are logged and yield the set built so far.
		return browseLDAP();
	}

}
