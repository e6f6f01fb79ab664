/*
 * Wraps a text occurrence on top of AOcc. Alignment, flags, position and z-order are forwarded to
 * the delegate. Attribute occurrences, the definition, the model and the union come back through
 * AContextHelper.createFilteredWrapper with this context. setUnion works the other way, unwrapping
 * an AUnion before passing it down.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

/**
 * getMyDelegate returns the delegate typed only as IOcc, so each text-specific method here casts
 * it back to ITextOcc first.
 */
final class ATextOcc extends AOcc implements ITextOcc
{
    public ATextOcc(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    public short getAlignment()
    {
        return ((ITextOcc)getMyDelegate()).getAlignment();
    }

    public int getFlags()
    {
        return ((ITextOcc)getMyDelegate()).getFlags();
    }

    public APosition getPosition()
    {
        return ((ITextOcc)getMyDelegate()).getPosition();
    }

    public void setAlignment(short i_iVal)
        throws AAOMException
    {
        ((ITextOcc)getMyDelegate()).setAlignment(i_iVal);
    }

    public void setFlags(int i_iVal)
        throws AAOMException
    {
        ((ITextOcc)getMyDelegate()).setFlags(i_iVal);
    }

    public void setPosition(APosition i_rc)
        throws AAOMException
    {
        ((ITextOcc)getMyDelegate()).setPosition(i_rc);
    }

    /**
     * Overrides the AOcc version and passes the type number to the delegate unchanged. The
     * user-defined attribute mapping that AOcc performs therefore does not run for text
     * occurrences.
     */
    public IAttrOcc createAttrOcc(int i_nType)
        throws AAOMException
    {
        return (IAttrOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttrOcc(i_nType));
    }

    public IAttrOcc[] getAttrOccs()
    {
        List oOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
        return (IAttrOcc[]) oOccs.toArray(new IAttrOcc[oOccs.size()]);
    }

    public IDefinition getDefinition()
    {
        return (IDefinition) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());
    }

    public IModel getModel()
    {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    public IUnion getUnion() {
       IUnion union =  ((ITextOcc)getMyDelegate()).getUnion();
       return (IUnion) AContextHelper.createFilteredWrapper(getContext(), union);
    }

    /**
     * A null union is passed down as null. A non-null one must be an AUnion, whose raw union is
     * given to the delegate; any other IUnion implementation throws ClassCastException.
     */
    public void setUnion(IUnion i_oUnion) throws AAOMException
    {
        IUnion rawUnion = null;
        if (i_oUnion != null)
        {
            AUnion union = (AUnion) i_oUnion;
            rawUnion = union.getMyDelegate();
        }
        ((ITextOcc)getMyDelegate()).setUnion(rawUnion);
    }
    
    public int getZOrder()
    {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int i_iVal) throws AAOMException
    {
        getMyDelegate().setZOrder(i_iVal);
    }

    /**
     * Widens the inherited package-private abstract method to protected. The cast fails with
     * ClassCastException before returning if the delegate is not an ITextOcc.
     */
    protected IOcc getMyDelegate()
    {
        return (ITextOcc)getDelegate();
    }
}
