/*
 * Wraps a user group, grants every access, and forwards membership changes to the delegate after
 * unwrapping the AUser argument. getAssignedUsers merges the users that an external identity
 * service lists for this group's ID with the users stored on the group. The stored users are
 * returned through the context's wrappers.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class AUserGroup extends AHasAttr implements IUserGroup {

    public AUserGroup(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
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

    public void addUser(IUser a_newUser) throws AAOMException {
        // a_newUser must be an AUser wrapper, because it is cast to reach its delegate.
        getMyDelegate().addUser(((AUser)a_newUser).getMyDelegate());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IUserGroup#getAssignedUsers()
     */
    public IUser[] getAssignedUsers() {
    	
    	// Starts as an empty set so that, with no external service, the size check below skips the
    	// scan over all users.
    	Collection<IOID> valuesForGroup = new HashSet<IOID>();
        IExternalIdentityService eis = getContext().getExternalSystemAccess();
        if( null != eis ) {
        	valuesForGroup = eis.getUserGroupHandler().getUsersForGroup( getID() );
        }

    	Set<IUser> ret = new HashSet<IUser>();
        if( valuesForGroup.size() > 0 ) {
        	// External membership is resolved by matching each context user's ID against the IDs
        	// returned for this group; IDs with no matching context user are dropped.
        	IUser[] allUser = getContext().getAllUsers();
        	for( IUser u : allUser ) {
        		if( valuesForGroup.contains( u.getID() )) {
        			ret.add( u );
        		}
        	}
        }

        // Stored members are wrapped and added to the same set, so duplicates merge by the
        // wrappers' equality and the array order is not defined.
        ret.addAll(AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAssignedUsers()));
        return ret.toArray( new IUser[ ret.size() ] );
    }

    public void removeUser(IUser a_delUser) throws AAOMException {
        getMyDelegate().removeUser(((AUser)a_delUser).getMyDelegate());
    }

    public IGUID[] getAssignedFilters() {
        return getMyDelegate().getAssignedFilters();
    }

    public IPrefix getPrefix() {
        return (IPrefix) AContextHelper.createFilteredWrapper(getContext(),
            getMyDelegate().getPrefix());        
    }

    public void setAssignedFilters(IGUID[] guids) throws AAOMException {
        getMyDelegate().setAssignedFilters(guids);
    }

    public void setPrefix(IPrefix prefix) throws AAOMException {
        // prefix must be a non-null APrefix, because it is cast to reach its delegate.
        getMyDelegate().setPrefix(((APrefix)prefix).getMyDelegate());
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    private IUserGroup getMyDelegate() {
        return (IUserGroup) getDelegate();
    }

}
