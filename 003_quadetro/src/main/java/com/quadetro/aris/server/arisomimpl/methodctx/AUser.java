/*
 * Wraps a user. Password, system flag, LDAP fields, filter GUIDs and the GUID are forwarded to the
 * delegate, while the prefix and user groups come back through
 * AContextHelper.createFilteredWrapper with this context. Methods that take another model object,
 * transferPassword and setPrefix, unwrap it by casting to this package's wrapper class.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AUser extends AHasAttr implements IUser
{
    public AUser(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    public String getCryptedPassword()
    {
        return getMyDelegate().getCryptedPassword();
    }

    /**
     * The check itself happens in the delegate; this wrapper forwards only the plain password
     * string.
     */
    public boolean testPassword(String i_sPassword)
    {
        return getMyDelegate().testPassword(i_sPassword);
    }

    /**
     * The target must be an AUser, so that its raw user can be handed to the delegate. Another
     * IUser implementation throws ClassCastException.
     */
    public void transferPassword(IUser i_toUser)
    {
        getMyDelegate().transferPassword(((AUser)i_toUser).getMyDelegate());
    }

    public boolean isSystem()
    {
        return getMyDelegate().isSystem();
    }

    public void setPassword(String i_sVal)
        throws AAOMException
    {
        getMyDelegate().setPassword(i_sVal);
    }

    public void setSystem(boolean i_bVal)
        throws AAOMException
    {
        getMyDelegate().setSystem(i_bVal);
    }

    /**
     * The GUID array is returned as the delegate gives it, with no wrapping, because IGUID values
     * are not passed to the helper.
     */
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

    /**
     * The argument must be a non-null APrefix. A null argument throws NullPointerException when
     * getMyDelegate is called on it.
     */
    public void setPrefix(IPrefix i_Prefix)
        throws AAOMException
    {
        getMyDelegate().setPrefix(((APrefix)i_Prefix).getMyDelegate());
    }

    public IUserGroup[] getUserGroups()
    {
        List oResult = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUserGroups());
        return (IUserGroup[]) oResult.toArray(new IUserGroup[oResult.size()]);
    }
    
    public short getFromLDAP()
    {
        return getMyDelegate().getFromLDAP();
    }

    public void setFromLDAP(short i_nVal)
        throws AAOMException
    {
        getMyDelegate().setFromLDAP(i_nVal);
    }

    public String getLDAPID()
    {
        return getMyDelegate().getLDAPID();
    }

    public void setLDAPID(String i_sVal)
        throws AAOMException
    {
        getMyDelegate().setLDAPID(i_sVal);
    }

    /**
     * Package-private, so AUserGroup can unwrap the users passed to addUser and removeUser.
     */
    IUser getMyDelegate()
    {
        return (IUser)getDelegate();
    }

}
