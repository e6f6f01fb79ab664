/*
 * Wraps an external connection definition for one method context and forwards each call to its
 * IExtCxnDef delegate. Plain values such as IDs, GUID and reorg flag come back unchanged.
 * Definitions, occurrences and connection lists go through AContextHelper.createFilteredWrapper.
 * isAllowed and createExtCxnDef both consult the context's connection rules by item kind and type
 * number, and createExtCxnDef also checks uniqueness before it creates anything.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnDef extends AConnectableDef implements IExtCxnDef {

    public AExtCxnDef( IArisObject iArisObject, AMethodContext aMethodContext ) {
        super( iArisObject, aMethodContext );
    }

    /**
     * Both ends must be non-null and are cast to AHasAttr. The context then judges the connection
     * by the item kind and type number of each end plus this connection's own type number, the
     * five-argument rule rather than the symbol-based one used for occurrences.
     */
    boolean isAllowed() {
        AHasAttr source = (AHasAttr) getSource();
        AHasAttr target = (AHasAttr) getTarget();
        if (source == null || target == null) {
            return false;
        }
        return getContext().isAllowedCxn( source.getItemKind(), source.getTypeNum(), target.getItemKind(),
                target.getTypeNum(), getTypeNum() );
    }

    public IConnectableDef getSource() {
        return (IConnectableDef) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getSource() );
    }

    public IConnectableDef getTarget() {
        return (IConnectableDef) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getTarget() );
    }

    /**
     * Two checks run in order before anything is created: the uniqueness check from
     * AContextHelper, then the context's rule for this definition as source, the target, and
     * extCxnTypeNum. Either failure throws the same AAOMMethodException, so the delegate is never
     * asked to create on rejection.
     */
    public IExtCxnDef createExtCxnDef( IConnectableDef target, int extCxnTypeNum ) throws AAOMException {
        if (!AContextHelper.checkExtCxnUniqueness( this, target, extCxnTypeNum )) {
            throw new AAOMMethodException( 5L );
        }
        if (!getContext().isAllowedCxn( getItemKind(), getTypeNum(), target.getItemKind(), target.getTypeNum(),
                extCxnTypeNum )) {
            throw new AAOMMethodException( 5L );
        }
        // target must be an AConnectableDef so that its connectable-definition delegate can be
        // passed down; the newly created definition is returned wrapped for this context.
        return (IExtCxnDef) AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().createExtCxnDef(
                ( (AConnectableDef) target ).getMyConnDefDelegate(), extCxnTypeNum ) );
    }

    /**
     * The delegate's list goes through createFilteredWrapper and is copied into an array of
     * exactly the resulting size; an empty list gives an empty array.
     */
    public IExtCxnDef[] getOutgoingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getOutgoingExtCxns() );
        return (IExtCxnDef[]) list.toArray( new IExtCxnDef[list.size()] );
    }

    public IExtCxnDef[] getIncomingExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getIncomingExtCxns() );
        return (IExtCxnDef[]) list.toArray( new IExtCxnDef[list.size()] );
    }

    public IConnectableDef getSourceObj() {
        return getSource();
    }

    public IConnectableDef getTargetObj() {
        return getTarget();
    }

    /**
     * Object IDs, reorg flag and GUID are plain values and come from the delegate without
     * wrapping.
     */
    public IOID getSourceObjID() {
        return getMyDelegate().getSourceObjID();
    }

    public IOID getTargetObjID() {
        return getMyDelegate().getTargetObjID();
    }

    public ICxnDefBase[] getCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getCxnBases() );
        return (ICxnDefBase[]) list.toArray( new ICxnDefBase[list.size()] );
    }

    public IExtCxnDef[] getExtCxns() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getExtCxns() );
        return (IExtCxnDef[]) list.toArray( new IExtCxnDef[list.size()] );
    }

    public ICxnDefBase[] getIncomingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getIncomingCxnBases() );
        return (ICxnDefBase[]) list.toArray( new ICxnDefBase[list.size()] );
    }

    public ICxnDefBase[] getOutgoingCxnBases() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getOutgoingCxnBases() );
        return (ICxnDefBase[]) list.toArray( new ICxnDefBase[list.size()] );
    }

    public IOcc[] getOccs() {
        List list = AContextHelper.createFilteredWrapper( getContext(), getMyDelegate().getOccs() );
        return (IOcc[]) list.toArray( new IOcc[list.size()] );
    }

    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag( int i ) throws AAOMException {
        getMyDelegate().setReorgFlag( i );

    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    /**
     * Package-private and typed as IExtCxnDef so that the occurrence wrappers' createExtCxnOcc can
     * unwrap an AExtCxnDef argument to pass to their own delegates.
     */
    IExtCxnDef getMyDelegate() {
        return (IExtCxnDef) getDelegate();
    }

    void createOccInAssignedModel( IModel event ) {
        //Nothing to do here
    }

}
