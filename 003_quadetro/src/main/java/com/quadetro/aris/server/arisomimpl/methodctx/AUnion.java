/*
 * Wraps a union of occurrences. Its members, parent union and model go through
 * AContextHelper.createFilteredWrapper with this context, while flags and z-order go straight to
 * the delegate. Unions can nest, because a union has its own getUnion and setUnion.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

/**
 * Union
 */
final class AUnion extends AArisObject implements IUnion
{
    public AUnion(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    /**
     * The helper returns a List for the members array, and the size of that List sets the length
     * of the typed IUnionMember array that is returned.
     */
    public IUnionMember[] getMembers()
    {
        List oOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getMembers());
        return (IUnionMember[]) oOccs.toArray(new IUnionMember[oOccs.size()]);
    }

    public IUnion getUnion() {
       IUnion union =  getMyDelegate().getUnion();
       return (IUnion) AContextHelper.createFilteredWrapper(getContext(), union);
    }

    /**
     * Passing null hands null to the delegate. Otherwise the argument is cast to AUnion and
     * unwrapped, so a union from another implementation throws ClassCastException.
     */
    public void setUnion(IUnion i_oUnion) throws AAOMException
    {
        IUnion rawUnion = null;
        if (i_oUnion != null)
        {
            AUnion union = (AUnion) i_oUnion;
            rawUnion = union.getMyDelegate();
        }        
        getMyDelegate().setUnion(rawUnion);
    }

    public int getFlags()
    {
        return getMyDelegate().getFlags();
    }

    public void setFlags(int i_iVal) throws AAOMException
    {
        getMyDelegate().setFlags(i_iVal);
    }

    public int getZOrder()
    {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int i_iVal) throws AAOMException
    {
        getMyDelegate().setZOrder(i_iVal);
    }

    public IModel getModel()
    {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    /**
     * Package-private; setUnion in this class and in ATextOcc use it to unwrap a union argument.
     */
    IUnion getMyDelegate()
    {
        return (IUnion)getDelegate();
    }
}
