/*
 * Context wrapper for a union of objects in a model: members, parent union and model come back
 * wrapped with this context, and flags and z-order pass to the delegate. Changing the parent union
 * or the z-order also registers the model and this union's ID with the context through
 * registerTouchable, after the delegate is updated.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AUnion extends AArisObject implements IUnion
{

    public AUnion(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);        
    }

    public IUnionMember[] getMembers()
    {
        List result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getMembers());
        return (IUnionMember[]) result.toArray(new IUnionMember[result.size()]);
    }

    public IUnion getUnion()
    {
        return (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnion());
    }

    public void setUnion(IUnion union) throws AAOMException
    {
        // Null clears the parent union; a non-null argument must be an AUnion, and its raw
        // delegate is what gets stored.
        IUnion delegateUnion = union == null ? null : ((AUnion)union).getMyDelegate();
        getMyDelegate().setUnion(delegateUnion);
		getContext().registerTouchable((AModel) getModel(), getID());
    }
    
    public int getFlags()
    {
        return getMyDelegate().getFlags();
    }

    public void setFlags(int flags) throws AAOMException
    {
        // Only the delegate is written here; no touch registration follows.
        getMyDelegate().setFlags(flags);
    }
    
    public int getZOrder()
    {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int zOrder) throws AAOMException
    {
        getMyDelegate().setZOrder(zOrder);
		getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IModel getModel()
    {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    IUnion getMyDelegate()
    {
         return (IUnion) getDelegate();
    }
}
