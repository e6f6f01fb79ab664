/*
 * Wraps an object occurrence on a model for one AArisContext. Position, size, z-order and union
 * changes are written to the delegate, and then the owning model is registered with the context
 * under this occurrence's ID. Attribute occurrences created here are registered under their own ID
 * instead. Linked objects such as the definition, the model, the union and the attribute
 * occurrences are returned as context wrappers built through AContextHelper.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AComObjOcc extends AArisObject
    implements IComObjOcc
{

    public AComObjOcc(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public APosition getPosition()
    {
        return getMyDelegate().getPosition();
    }

    public APosition getSize()
    {
        return getMyDelegate().getSize();
    }

    public void setPosition(APosition pPosition)
        throws AAOMException
    {
        getMyDelegate().setPosition(pPosition);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setSize(APosition pSize)
        throws AAOMException
    {
        getMyDelegate().setSize(pSize);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public IAttrOcc createAttrOcc(int pAttrType)
        throws AAOMException
    {
        // Same as the two-argument form, called with a null type GUID.
        return createAttrOcc(pAttrType, null);
    }

    public IAttrOcc createAttrOcc(int pAttrType, IGUID pAttrTypeGUID)
        throws AAOMException
    {
        // The new attribute occurrence is wrapped first, and its own ID, not this occurrence's, is
        // the key registered with the model.
        IAttrOcc attrOcc = (IAttrOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttrOcc(pAttrType, pAttrTypeGUID));
        getContext().registerTouchable((AModel)getModel(), attrOcc.getID());
        return attrOcc;
    }

    public IAttrOcc[] getAttrOccs()
    {
        // Entries the factory does not wrap are dropped, so the array can be shorter than the
        // delegate's list.
        List attrocclist = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
        return (IAttrOcc[])attrocclist.toArray(new IAttrOcc[attrocclist.size()]);
    }

    public IDefinition getDefinition()
    {
        return (IDefinition)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());
    }

    public IModel getModel()
    {
        return (IModel)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    public IUnion getUnion()
    {
        return (IUnion)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnion());
    }

    public void setUnion(IUnion pUnion)
        throws AAOMException
    {
        // The delegate needs its own union object, so the context wrapper is unwrapped first. A
        // null argument is passed on as null, and a non-null argument must be an AUnion or the
        // cast fails.
        IUnion union = pUnion != null ? ((AUnion)pUnion).getMyDelegate() : null;
        getMyDelegate().setUnion(union);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public int getZOrder()
    {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int pValue)
        throws AAOMException
    {
        getMyDelegate().setZOrder(pValue);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    private IComObjOcc getMyDelegate()
    {
        return (IComObjOcc)getDelegate();
    }
}
