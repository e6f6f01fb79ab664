/*
 * Wraps a connection occurrence for one method context: each call casts the delegate to ICxnOcc
 * and forwards to it. Plain values such as points, arrows, flags, hints, pen and z-order pass
 * straight through. Every returned repository object goes through
 * AContextHelper.createFilteredWrapper with the shared AMethodContext before the caller sees it;
 * that covers source, target, model, definition, attribute occurrences and connection lists.
 * isAllowed checks those wrapped results against the context's connection rules. createExtCxnOcc
 * unwraps its arguments, creates on the delegate, and then adds default attribute occurrences to
 * the new object.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ACxnOcc extends AOcc implements ICxnOcc {

    public ACxnOcc( IArisObject iArisObject, AMethodContext aMethodContext ) {
        super( iArisObject, aMethodContext );
    }

    /**
     * Returns false as soon as source, target, model or definition comes back null from the
     * wrapped getters. Otherwise the context decides from four numbers: the model type, the
     * connection type, and the symbol numbers of the two end occurrences.
     */
    boolean isAllowed() {
        IObjOcc source = getSource();
        IObjOcc target = getTarget();
        IModel model = getModel();
        // The cast assumes the wrapped definition of a connection occurrence is an ICxnDef; any
        // other type throws ClassCastException.
        ICxnDef def = (ICxnDef) getDefinition();
        if (source == null || target == null || model == null || def == null) {
            return false;
        }
        return getContext().isAllowedCxn(model.getTypeNum(), def.getTypeNum(), source.getSymbolNum(),
                target.getSymbolNum());
    }

    public APosition[] getPoints() {
        return ((ICxnOcc) getMyDelegate()).getPoints();
    }

    public IObjOcc getSource() {
        return (IObjOcc) AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getSource() );
    }

    public IObjOcc getTarget() {
        return (IObjOcc) AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getTarget() );
    }

    public int getSrcArrow() {
        return ((ICxnOcc) getMyDelegate()).getSrcArrow();
    }

    public void setSrcArrow( int i ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setSrcArrow( i );
    }
    
    public int getTgtArrow() {
        return ((ICxnOcc) getMyDelegate()).getTgtArrow();
    }

    public void setTgtArrow( int i ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setTgtArrow( i );
    }

    public void setPoints( APosition[] positions ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setPoints( positions );
    }

    /**
     * Both arguments must be context wrappers, def an AExtCxnDef and event an AArisObject, because
     * each is unwrapped to its delegate before the delegate creates the occurrence; other
     * implementations fail with ClassCastException.
     */
    public IExtCxnOcc createExtCxnOcc( IExtCxnDef def, IConnectableOcc event ) throws AAOMException {
        IExtCxnOcc myResult = (IExtCxnOcc) AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).createExtCxnOcc(
                ( (AExtCxnDef) def ).getMyDelegate(), (IConnectableOcc) ( (AArisObject) event ).getDelegate() ) );
        // A null from the wrapper stops here with AAOMMethodException, before any default
        // attributes are attempted.
        if (myResult == null) {
            throw new AAOMMethodException( 5L );
        }
        // Default attribute occurrences are added only after creation succeeded, on the wrapped
        // result and with the same context.
        AAttrOccHelper.createDefaultAttrOccs( myResult, getContext() );
        return myResult;
    }

    public int getFlags() {
        return ((ICxnOcc) getMyDelegate()).getFlags();
    }

    public int getHints() {
        return ((ICxnOcc) getMyDelegate()).getHints();
    }

    public APen getPen() {
        return ((ICxnOcc) getMyDelegate()).getPen();
    }


    /**
     * Z-order is declared on IOcc, so no cast of the delegate is needed here.
     */
    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder( int i ) throws AAOMException {
        getMyDelegate().setZOrder( i );
    }

    /**
     * Every list getter follows one pattern: the delegate's list goes through
     * createFilteredWrapper, and the resulting List is copied into an array of exactly its size,
     * so an empty list gives an empty array.
     */
    public IExtCxnOcc[] getOutgoingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getOutgoingExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    public IExtCxnOcc[] getIncomingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getIncomingExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    /**
     * Alias of getSource, so it returns the same wrapped object typed as IConnectableOcc;
     * getTargetObj mirrors this for getTarget.
     */
    public IConnectableOcc getSourceObj() {
        return getSource();
    }

  	public IConnectableOcc getTargetObj() {
        return getTarget();
    }

    public ICxnOccBase[] getCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

   public IExtCxnOcc[] getExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getExtCxns() );
        return (IExtCxnOcc[]) list.toArray( new IExtCxnOcc[list.size()] );
    }

    public ICxnOccBase[] getIncomingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getIncomingCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

    public ICxnOccBase[] getOutgoingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), ((ICxnOcc) getMyDelegate()).getOutgoingCxnBases() );
        return (ICxnOccBase[]) list.toArray( new ICxnOccBase[list.size()] );
    }

    public void setFlags( int i ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setFlags( i );
    }

    public void setHints( int i ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setHints( i );
    }
    
    public void setPen( APen i ) throws AAOMException {
        ((ICxnOcc) getMyDelegate()).setPen( i );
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
     * Declared to return IOcc although it casts to ICxnOcc, which is why the connection-specific
     * methods cast its result again; the cast fails if the wrapped object is not an ICxnOcc.
     */
    protected IOcc getMyDelegate() {
        return (ICxnOcc) getDelegate();
    }

}
