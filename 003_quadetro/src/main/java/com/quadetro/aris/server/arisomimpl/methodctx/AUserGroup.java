/*
 * Wraps a user group. Assigned users and the prefix come back through
 * AContextHelper.createFilteredWrapper with this context, while the filter GUIDs and the group
 * GUID are forwarded unchanged. Users and prefixes passed in are unwrapped by casting them to
 * AUser and APrefix.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AUserGroup extends AHasAttr implements IUserGroup
{
    public AUserGroup(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    /**
     * addUser and removeUser both need an AUser, whose raw user is handed to the delegate. Another
     * IUser implementation throws ClassCastException, and null throws NullPointerException.
     */
    public void addUser(IUser i_user)
        throws AAOMException
    {
        getMyDelegate().addUser(((AUser)i_user).getMyDelegate());
    }

    public IUser[] getAssignedUsers()
    {
        List oResult = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAssignedUsers());
        return (IUser[]) oResult.toArray(new IUser[oResult.size()]);
    }

    public void removeUser(IUser i_user)
        throws AAOMException
    {
        getMyDelegate().removeUser(((AUser)i_user).getMyDelegate());
    }

    public IGUID[] getAssignedFilters()
    {
        return getMyDelegate().getAssignedFilters();
    }

    public IPrefix getPrefix()
    {
        return (IPrefix) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getPrefix());
    }

    public void setAssignedFilters(IGUID[] i_aFilters)
        throws AAOMException
    {
        getMyDelegate().setAssignedFilters(i_aFilters);
    }

    public void setPrefix(IPrefix i_Prefix)
        throws AAOMException
    {
        getMyDelegate().setPrefix(((APrefix)i_Prefix).getMyDelegate());
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    /**
     * Private, unlike getMyDelegate in the other wrappers here, so no other class can unwrap a
     * user group.
     */
    private IUserGroup getMyDelegate()
    {
        return (IUserGroup)getDelegate();
    }
}
