/*
 * Context wrapper for a user group. Adding and removing members require canAdminUser and pass the
 * users' raw delegates to the group's delegate. Assigned users come back wrapped with this
 * context. getPossiblyColidatingNames follows the same steps as the user wrapper's, but with use
 * case 6609.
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

final class AUserGroup extends AUserBase implements IUserGroup, INameIndepCheck
{
    public AUserGroup(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);        
    }

    public void addUser(IUser user) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        // The user must be an AUser, and its raw delegate is what gets added; a refused admin
        // check throws before any change is made.
        getMyDelegate().addUser(((AUser)user).getMyDelegate());        
    }

    public IUser[] getAssignedUsers()
    {
        List result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAssignedUsers());
        return (IUser[]) result.toArray(new IUser[result.size()]);
    }

    public void removeUser(IUser user) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        getMyDelegate().removeUser(((AUser)user).getMyDelegate());
        
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    /**
     * Casts to IUserGroup; the base class keeps its own private cast to IUserBase.
     */
    private IUserGroup getMyDelegate()
    {
        return (IUserGroup) getDelegate();
    }
    
    public Set<String> getPossiblyColidatingNames()
    {
        Set set = new HashSet();
        try
        {
            IUseCaseResult ucRESP = getContext().execUseCase(6609,
                    new AUCParam[] {},
                    null);
            
            IArisObject[] initObj = ucRESP.getInitialObjects();

            int maxInd = initObj.length;
            for (int i = 0; i < maxInd; ++i)
            {
                IAttrTextDef nextName = (IAttrTextDef) initObj[i];

                // Text attributes belonging to this group are left out, and duplicate texts
                // collapse in the set.
                if (!nextName.getParentID().equals(getID()))
                {
                    set.add(nextName.getText());
                }
            }
        }
        catch (AAOMException e)
        {
            // Any AAOMException is logged, and the partial, possibly empty, set is returned rather
            // than the exception being thrown.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be", e);
        }
        return set;
    }

}
