/*
 * Wraps a graphic object for one method context and forwards every call to its IGfxObj delegate.
 * Blob, pen, position, size, type number and z-order pass through unchanged. Union and model are
 * wrapped with AContextHelper.createFilteredWrapper. setUnion reverses that wrapping before it
 * stores a value. Unlike the other wrappers here, the class is not final.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AGfxObj extends AArisObject implements IGfxObj {

    public AGfxObj( IArisObject iArisObject, AMethodContext aMethodContext ) {
        super( iArisObject, aMethodContext );
    }

    /**
     * Always permitted, whatever the context.
     */
    boolean isAllowed() {
        return true;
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

    public void setBLOB( ABLOB aBlob ) throws AAOMException {
        getMyDelegate().setBLOB( aBlob );
    }

    public void setPen( APen aPen ) throws AAOMException {
        getMyDelegate().setPen( aPen );
    }

    public void setPosition( APosition aPosition ) throws AAOMException {
        getMyDelegate().setPosition( aPosition );
    }

    public void setSize( APosition aPosition ) throws AAOMException {
        getMyDelegate().setSize( aPosition );
    }

    /**
     * Only the union and the model are wrapped for this context; the other getters return exactly
     * what the delegate gives.
     */
    public IUnion getUnion() {
        return (IUnion) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getUnion() );
    }

    /**
     * A non-null union must be an AUnion wrapper so that its delegate can be stored. A null
     * argument skips the cast and is passed to the delegate as null.
     */
    public void setUnion( IUnion aUnion ) throws AAOMException {
        IUnion delegateUnion = null;
        if( aUnion != null )
        {
            delegateUnion = ( (AUnion)aUnion ).getMyDelegate();
        }

        getMyDelegate().setUnion( delegateUnion );
    }

    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder( int i ) throws AAOMException {
        getMyDelegate().setZOrder( i );
    }

    public IModel getModel() {
        return (IModel) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getModel() );
    }

    private IGfxObj getMyDelegate() {
        return (IGfxObj) getDelegate();
    }

}
