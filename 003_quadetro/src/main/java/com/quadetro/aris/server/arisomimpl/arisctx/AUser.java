/*
 * Context wrapper for a user. Password, LDAP and system-flag values are read straight from the
 * delegate. The setters for them first require canAdminUser on the context, and otherwise throw
 * AAOMException with code 2. User groups come back wrapped with this context.
 * getPossiblyColidatingNames runs a use case to collect name texts that do not belong to this
 * user, and getExtension hands out an LDAP converter bound to this user.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AUser extends AUserBase implements IUser, INameIndepCheck
{

    public AUser(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);
    }

    /**
     * Returns the "std2ldapUserConverter" extension; other names are handled by the superclass.
     */
    public Object getExtension(String extensionName)
    {
        if ("std2ldapUserConverter".equals(extensionName))
        {
            // A new converter is built on each call, and it holds this wrapper, not the delegate.
            return new AUser2LDAPUserConverter(this);
        }
        return super.getExtension(extensionName);
    }
    
    public IGUID getGUID()
    {        
        return getMyDelegate().getGUID();
    }

    public String getCryptedPassword()
    {
        return getMyDelegate().getCryptedPassword();
    }

    public boolean testPassword(String password)
    {
        return getMyDelegate().testPassword(password);
    }
    
    public void transferPassword(IUser newUser)
    {
        // The target must be an AUser so that its raw delegate can be handed to the delegate's
        // transferPassword; no admin check is made here, unlike in the setters.
        getMyDelegate().transferPassword(((AUser)newUser).getMyDelegate());
    }

    public boolean isSystem()
    {
        return getMyDelegate().isSystem();
    }

    public void setPassword(String newPassword) throws AAOMException
    {
        // The check runs before the delegate is touched, so a refused call leaves the password
        // unchanged.
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        getMyDelegate().setPassword(newPassword);
    }

    public void setSystem(boolean system) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        getMyDelegate().setSystem(system);
    }
    
    public IUserGroup[] getUserGroups()
    {
        List result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUserGroups());
        return (IUserGroup[]) result.toArray(new IUserGroup[result.size()]);
    }

    public short getFromLDAP()
    {
        return getMyDelegate().getFromLDAP();
    }

    public void setFromLDAP(short value) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
            
        getMyDelegate().setFromLDAP(value);
    }

    public String getLDAPID()
    {
        return getMyDelegate().getLDAPID();
    }

    public void setLDAPID(String value) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
            
        getMyDelegate().setLDAPID(value);
    }

    IUser getMyDelegate()
    {
        return (IUser) getDelegate();
    }
    
    public Set<String> getPossiblyColidatingNames()
    {
        Set set = new HashSet();
        try
        {
            // The use case runs with no parameters and a null third argument; its initial objects
            // are each cast to IAttrTextDef below.
            IUseCaseResult ucRESP = getContext().execUseCase(6608, new AUCParam[] {},
                    null);
            
            IArisObject[] initObj = ucRESP.getInitialObjects();

            int maxInd = initObj.length;
            for (int i = 0; i < maxInd; ++i)
            {
                IAttrTextDef nextName = (IAttrTextDef) initObj[i];

                // Texts whose parent is this user are skipped, so the user's own entries are not
                // reported, and the set collapses duplicate texts from other owners.
                if (!nextName.getParentID().equals(getID()))
                {
                    set.add(nextName.getText());
                }
            }
        }
        catch (AAOMException e)
        {
            // On failure the error is logged and the set gathered so far is returned, which may be
            // empty.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be", e);
        }
        return set;
    }

}
