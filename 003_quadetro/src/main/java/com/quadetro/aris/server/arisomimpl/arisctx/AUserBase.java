/*
 * Shared base for the user and user group wrappers. Filters and prefix are read from the delegate,
 * with the prefix wrapped with this context. delete, setAssignedFilters and setPrefix each first
 * require canAdminUser, and throw AAOMException with code 2 otherwise.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

abstract class AUserBase extends AHasAttr implements IUserBase
{
    public AUserBase(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);       
    }

    public void delete() throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        super.delete();
    }
    
    public IGUID[] getAssignedFilters()
    {
        return getMyDelegate().getAssignedFilters();
    }

    public IPrefix getPrefix()
    {
        return (IPrefix) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getPrefix());
    }

    public void setAssignedFilters(IGUID[] filterIs) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        getMyDelegate().setAssignedFilters(filterIs);
    }

    public void setPrefix(IPrefix prefix) throws AAOMException
    {
        if(!getContext().canAdminUser())
            throw new AAOMException(2L);
        
        // The prefix must be a non-null APrefix; its raw delegate, not the wrapper, is stored.
        getMyDelegate().setPrefix(((APrefix)prefix).getMyDelegate());
    }

    /**
     * Private, so each subclass keeps its own getMyDelegate that casts to its narrower interface.
     */
    private IUserBase getMyDelegate()
    {
        return (IUserBase) getDelegate();
    }
}
