/*
 * Wraps an external connection occurrence for one method context, casting the delegate to
 * IExtCxnOcc for each forwarded call. Points, flags, hints, pen and z-order pass through
 * unchanged. Ends, model, definition, attribute occurrences and connection lists are wrapped with
 * AContextHelper.createFilteredWrapper. isAllowed only requires a wrapped definition.
 * createExtCxnOcc unwraps its arguments, creates on the delegate and then adds default attribute
 * occurrences.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnOcc extends AOcc implements IExtCxnOcc {

    public AExtCxnOcc( IArisObject iArisObject, AMethodContext aMethodContext ) {
        super( iArisObject, aMethodContext );
    }

    /**
     * Only requires that the wrapped definition is non-null; unlike ACxnOcc, neither the ends nor
     * the model nor the context's connection rules are consulted.
     */
    boolean isAllowed() {
        return null != (AArisObject) getDefinition();
    }

    public APosition[] getPoints() {
        return ((IExtCxnOcc) getMyDelegate()).getPoints();
    }

    /**
     * Ends are returned as IConnectableOcc wrappers rather than IObjOcc, and getSourceObj and
     * getTargetObj return these same objects.
     */
    public IConnectableOcc getSource() {
        return (IConnectableOcc) AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getSource() );
    }

    public IConnectableOcc getTarget() {
        return (IConnectableOcc) AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getTarget() );
    }

    public void setPoints( APosition[] positions ) throws AAOMException {
        ((IExtCxnOcc) getMyDelegate()).setPoints( positions );
    }

    /**
     * def must be an AExtCxnDef and event an AArisObject, because both are unwrapped to their
     * delegates; other implementations fail with ClassCastException.
     */
    public IExtCxnOcc createExtCxnOcc( IExtCxnDef def, IConnectableOcc event ) throws AAOMException {
        IExtCxnOcc myResult = (IExtCxnOcc) AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).createExtCxnOcc(
                ( (AExtCxnDef) def ).getMyDelegate(), (IConnectableOcc) ( (AArisObject) event ).getDelegate() ) );
        // A null wrapper result raises AAOMMethodException before any attribute occurrences are
        // touched.
        if (myResult == null) {
            throw new AAOMMethodException( 5L );
        }
        // Default attribute occurrences are created on the new wrapped occurrence only after
        // creation succeeded, using this context.
        AAttrOccHelper.createDefaultAttrOccs( myResult, getContext() );
        return myResult;
    }

    public int getFlags() {
        return ((IExtCxnOcc) getMyDelegate()).getFlags();
    }

    public int getHints() {
        return ((IExtCxnOcc) getMyDelegate()).getHints();
    }

    public APen getPen() {
        return ((IExtCxnOcc) getMyDelegate()).getPen();
    }


    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder( int i ) throws AAOMException {
		getMyDelegate().setZOrder( i );
    }

    /**
     * The delegate's list is wrapped and then copied into an array of exactly the resulting size,
     * so an empty list gives an empty array; every list getter below does the same.
     */
    public IExtCxnOcc[] getOutgoingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getOutgoingExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    public IExtCxnOcc[] getIncomingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getIncomingExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    public IConnectableOcc getSourceObj() {
        return getSource();
    }

  	public IConnectableOcc getTargetObj() {
        return getTarget();
    }

    public ICxnOccBase[] getCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

	public IExtCxnOcc[] getExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    public ICxnOccBase[] getIncomingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getIncomingCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

    public ICxnOccBase[] getOutgoingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((IExtCxnOcc) getMyDelegate()).getOutgoingCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

    public void setFlags( int i ) throws AAOMException {
        ((IExtCxnOcc) getMyDelegate()).setFlags( i );
    }

    public void setHints( int i ) throws AAOMException {
        ((IExtCxnOcc) getMyDelegate()).setHints( i );
    }
    
    public void setPen( APen i ) throws AAOMException {
        ((IExtCxnOcc) getMyDelegate()).setPen( i );
    }
    
    public IAttrOcc[] getAttrOccs() {
        List attrOccs = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getAttrOccs() );
        return (IAttrOcc[]) attrOccs.toArray( new IAttrOcc[attrOccs.size()] );
    }

    public IDefinition getDefinition() {
        return (IDefinition) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getDefinition() );
    }

    public IModel getModel() {
        return (IModel) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getModel() );
    }

    /**
     * Declared as IOcc though it casts to IExtCxnOcc, so methods that need connection-specific
     * calls cast again; a delegate of another type fails here with ClassCastException.
     */
    protected IOcc getMyDelegate() {
        return (IExtCxnOcc) getDelegate();
    }

}
