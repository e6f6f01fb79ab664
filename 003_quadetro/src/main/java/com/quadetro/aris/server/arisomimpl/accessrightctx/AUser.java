/*
 * Wraps a user account for the access-right context, with every access granted and nearly every
 * IUser method forwarded to the delegate. Arguments that are wrappers themselves, such as another
 * user or a prefix, are unwrapped to their delegates before forwarding. getUserGroups merges the
 * groups stored on the user with groups reported by an external identity service. The external
 * groups are matched by ID against the context's list of all user groups.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;

import java.util.Collection;
import java.util.HashSet;

final class AUser extends AHasAttr implements IUser {
  
	public AUser(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
		super(a_RealDelegate, a_Context);
	}

	boolean hasDeleteAccess() {
		return true;
	}

	boolean hasReadAccess() {
		return true;
	}

	boolean hasWriteAccess() {
		return true;
	}
    
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IUser#getCryptedPassword()
     */
    public String getCryptedPassword() {
        return getMyDelegate().getCryptedPassword();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IUser#testPassword(java.lang.String)
     */
    public boolean testPassword(String userName) {
        return getMyDelegate().testPassword(userName);
    }
 
    /**
     * The argument must be an AUser; the password moves between the underlying delegates, not
     * between the wrappers.
     */
    public void transferPassword(IUser user) {
        getMyDelegate().transferPassword(((AUser)user).getMyDelegate());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IUser#isSystem()
     */
    public boolean isSystem() {
        return getMyDelegate().isSystem();
    }

    public void setPassword(String password) throws AAOMException {
        getMyDelegate().setPassword(password);
    }

    public void setSystem(boolean system) throws AAOMException {
        getMyDelegate().setSystem(system);
    }

    public IGUID[] getAssignedFilters() {
        return getMyDelegate().getAssignedFilters();
    }

    /**
     * The prefix is wrapped with this context before it is returned, so it arrives as an APrefix.
     */
    public IPrefix getPrefix() {
        return (IPrefix) AContextHelper.createFilteredWrapper(getContext(), 
            getMyDelegate().getPrefix());
    }

    public void setAssignedFilters(IGUID[] guids) throws AAOMException {
        getMyDelegate().setAssignedFilters(guids);
    }

    /**
     * prefix must be a non-null APrefix, because it is cast and dereferenced to reach its
     * delegate.
     */
    public void setPrefix(IPrefix prefix) throws AAOMException {
        getMyDelegate().setPrefix(((APrefix)prefix).getMyDelegate());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IUser#getUserGroups()
     */
    public IUserGroup[] getUserGroups() {
        // Starts from the externally derived set and adds the wrapped stored groups to it. Because
        // the collection is a HashSet, a group found both ways appears once only when the wrappers
        // are equal, and the order of the returned array is not defined.
        Collection<IUserGroup> groupsForExternalUser = getGroupsForExternalUser();
        groupsForExternalUser.addAll(AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUserGroups()));
        return groupsForExternalUser.toArray( new IUserGroup[ groupsForExternalUser.size() ] );
    }

    private Collection<IUserGroup> getGroupsForExternalUser() {
        Collection<IUserGroup> ret = new HashSet<IUserGroup>();

     	IExternalIdentityService externalIdentityService = getContext().getExternalSystemAccess();
     	// Without an external identity service there are no external groups, and only stored
     	// groups are returned.
     	if( null == externalIdentityService ) {
     		return ret;
     	}
     	// if our system id differs from external identity service system id than exit. 
     	if( getFromLDAP() != externalIdentityService.getSettings().getSystemId() ) {
     		// The check compares this user's getFromLDAP value with the service's configured
     		// system ID; a user from another system is not looked up externally.
     		return ret;
     	}
     	// The lookup pairs the context's user name with this user's LDAP ID; a null or empty
     	// answer leaves the result empty.
     	Collection<IOID> groupIDsForExternalUser = externalIdentityService.getUserHandler().getGroupsForUser( 
     			new AEISystemSearchValues( getContext().getUserName(), getLDAPID() ) );
     	if( null == groupIDsForExternalUser || 0 ==  groupIDsForExternalUser.size() ) {
     		return ret;
     	}

     	// Each group in the context is kept when its ID is in the external collection. For
     	// example, external IDs {g2, g5} against context groups g1, g2 and g3 keep only g2, and g5
     	// is dropped.
     	IUserGroup[] allGroups = getContext().getAllUserGroups();
     	for( IUserGroup g : allGroups ) {
     		if( groupIDsForExternalUser.contains( g.getID() ) ) {
     			ret.add( g );
     		}
     	}

    	return ret;
	}

    public short getFromLDAP() {
        return getMyDelegate().getFromLDAP();
    }

    public void setFromLDAP(short fromLDAP) throws AAOMException {
        getMyDelegate().setFromLDAP(fromLDAP);
    }

    public String getLDAPID() {
        return getMyDelegate().getLDAPID();
    }

    public void setLDAPID(String ldapID) throws AAOMException {
        getMyDelegate().setLDAPID(ldapID);
        
    }

    IUser getMyDelegate() {
        return (IUser)getDelegate();
    }

}
