/*
 * Wraps a graphic object delegate for an AArisContext. Getters forward to the delegate, and the
 * union and model results are wrapped through AContextHelper.createFilteredWrapper. Each setter
 * changes the delegate first and then registers this object's ID with the context under the owning
 * model from getModel, which must be an AModel wrapper. If the delegate throws, that registration
 * never happens.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AGfxObj
extends AArisObject
implements IGfxObj {

    public AGfxObj(IArisObject delegate, AArisContext ctx) {
        super(delegate, ctx);
    }

    public ABLOB getBLOB() {
        return getMyDelegate().getBLOB();
    }

    public APen getPen() {
        return getMyDelegate().getPen();
    }

    public APosition getPosition() {
        return getMyDelegate().getPosition();
    }

    public APosition getSize() {
        return getMyDelegate().getSize();
    }

    public int getTypeNum() {
        return getMyDelegate().getTypeNum();
    }

    public void setBLOB(ABLOB ablob)
          throws AAOMException {
        getMyDelegate().setBLOB(ablob);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setPen(APen pen)
          throws AAOMException {
        getMyDelegate().setPen(pen);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setPosition(APosition position)
          throws AAOMException {
        getMyDelegate().setPosition(position);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setSize(APosition size)
          throws AAOMException {
        getMyDelegate().setSize(size);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IUnion getUnion() {
        return (IUnion) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getUnion());
    }

    public void setUnion(IUnion union)
          throws AAOMException {
        // A non-null union must be an AUnion wrapper and is unwrapped; null is handed to the
        // delegate as null instead of being cast.
        IUnion myUnion = (union != null) ? ((AUnion) union).getMyDelegate() : null;
        getMyDelegate().setUnion(myUnion);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int zOrder)
          throws AAOMException {
        getMyDelegate().setZOrder(zOrder);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IModel getModel() {
        // Every setter also calls this to find the model it passes to registerTouchable.
        return (IModel) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getModel());
    }

    private IGfxObj getMyDelegate() {
        // Assumes the constructor's delegate implements IGfxObj; otherwise the forwarding methods
        // throw ClassCastException.
        return (IGfxObj) getDelegate();
    }

}
