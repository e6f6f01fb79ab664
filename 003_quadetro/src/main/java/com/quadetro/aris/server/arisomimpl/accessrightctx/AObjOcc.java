/*
 * Wraps an object occurrence so that reads pass through to the underlying occurrence, and writes
 * are allowed only when this occurrence passes hasWriteAccess, which it inherits from AOcc.
 * Getters for plain values return the delegate's values directly. Getters that return other model
 * objects pass the delegate's results through AContextHelper.createFilteredWrapper, so callers
 * receive wrappers bound to the same context. Setters and create methods check write access,
 * unwrap any wrapper arguments to their delegates and forward them; a failed check throws
 * AAOMAccessException with code 4L and this occurrence's ID. The embedding methods always throw
 * UnsupportedOperationException.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AObjOcc extends AOcc implements IObjOcc {

    public AObjOcc(IArisObject delegate,
                   AAccessRightContext context) {
        super(delegate, context);
    }
    
    @Override
    public ICxnOcc createCxnOcc(ICxnDef cxnDef, IObjOcc toObjOcc) throws AAOMException {
        // Only this occurrence's write access is checked, not that of the connection definition or
        // the target occurrence. Those two must still be ACxnDef and AObjOcc wrappers, because it
        // is their delegates that get linked.
        if (hasWriteAccess())
            return (ICxnOcc) AContextHelper.createFilteredWrapper(getContext(),
                    getMyDelegate().createCxnOcc(((ACxnDef) cxnDef).getMyDelegate(), ((AObjOcc) toObjOcc).getMyDelegate()));
        // Reached only when the write check fails, and the exception carries this occurrence's ID,
        // not the target's.
        throw new AAOMAccessException(4L, getID());
    }

    @Override
    public ABrush getBrush() {
        return getMyDelegate().getBrush();
    }

    @Override
    public IObjOcc[] getBusinessOccs() {
        // Arrays are built from the wrapped List, so their length follows that list, not the
        // delegate's array.
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getBusinessOccs());
        return (IObjOcc[]) wrapped.toArray(new IObjOcc[wrapped.size()]);
    }

    @Override
    public IGUID getSymbolGUID() {
        return getMyDelegate().getSymbolGUID();
    }

    @Override
    public int getSymbolNum() {
        return getMyDelegate().getSymbolNum();
    }

    @Override
    public IObjOcc getOriginalOcc() {
        // A single returned object is wrapped the same way as the array results, then cast to the
        // expected interface.
        return (IObjOcc) AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOriginalOcc());
    }

    @Override
    public APosition getPosition() {
        return getMyDelegate().getPosition();
    }

    @Override
    public APosition getSize() {
        return getMyDelegate().getSize();
    }

    @Override
    public ICxnOcc[] getOutgoingCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingCxns());
        return (ICxnOcc[]) wrapped.toArray(new ICxnOcc[wrapped.size()]);
    }

    @Override
    public ICxnOcc[] getIncomingCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingCxns());
        return (ICxnOcc[]) wrapped.toArray(new ICxnOcc[wrapped.size()]);
    }

    @Override
    public ICxnOcc[] getCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getCxns());
        return (ICxnOcc[]) wrapped.toArray(new ICxnOcc[wrapped.size()]);
    }
    
    @Override
    public ICxnOccBase[] getCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getCxnBases());
        return (ICxnOccBase[]) wrapped.toArray(new ICxnOccBase[wrapped.size()]);
    }
    
    @Override
    public IExtCxnOcc[] getExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getExtCxns());
        return (IExtCxnOcc[]) wrapped.toArray(new IExtCxnOcc[wrapped.size()]);
    }
    
    @Override
    public ICxnOccBase[] getIncomingCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingCxnBases());
        return (ICxnOccBase[]) wrapped.toArray(new ICxnOccBase[wrapped.size()]);
    }

    @Override
    public ICxnOccBase[] getOutgoingCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingCxnBases());
        return (ICxnOccBase[]) wrapped.toArray(new ICxnOccBase[wrapped.size()]);
    }    
    
    @Override
    public void setBrush(ABrush brush) throws AAOMException {
        // The setters below share this check-then-forward shape, and the value object is passed on
        // as is, with no copying or validation in this class.
        if (hasWriteAccess())
            getMyDelegate().setBrush(brush);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setSymbolGUID(IGUID symbolGUID) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setSymbolGUID(symbolGUID);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setSymbolNum(int symbolNum) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setSymbolNum(symbolNum);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setOriginalOcc(IObjOcc originalOcc) throws AAOMException {
        if (hasWriteAccess()) {
            // Null clears the original occurrence. Any other argument must be an AObjOcc, so that
            // its delegate can be passed on.
            IObjOcc neu = originalOcc != null ? ((AObjOcc) originalOcc).getMyDelegate() : null;
            getMyDelegate().setOriginalOcc(neu);
        } else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setPosition(APosition position) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setPosition(position);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setSize(APosition size) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setSize(size);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IExtCxnOcc createExtCxnOcc(IExtCxnDef extCxnDef, IConnectableOcc toObjOcc) throws AAOMException {
        // As in createCxnOcc, only this occurrence is checked. The definition must be an
        // AExtCxnDef, while the target may be any AArisObject wrapper whose raw delegate is cast
        // to IConnectableOcc.
        if (hasWriteAccess())
            return (IExtCxnOcc) AContextHelper.createFilteredWrapper(getContext(),
                    getMyDelegate().createExtCxnOcc(((AExtCxnDef) extCxnDef).getMyDelegate(), (IConnectableOcc) ((AArisObject) toObjOcc).getDelegate()));
        throw new AAOMAccessException(4L, getID());
    }
    
    @Override
    public int getFlags() {
        return getMyDelegate().getFlags();
    }

    @Override
    public int getHints() {
        return getMyDelegate().getHints();
    }

    @Override
    public APen getPen() {
        return getMyDelegate().getPen();
    }

    @Override
    public IExtCxnOcc[] getOutgoingExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnOcc[]) wrapped.toArray(new IExtCxnOcc[wrapped.size()]);
    }

    @Override
    public IExtCxnOcc[] getIncomingExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingExtCxns());
        return (IExtCxnOcc[]) wrapped.toArray(new IExtCxnOcc[wrapped.size()]);
    }

    @Override
    public void setFlags(int flags) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setFlags(flags);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setHints(int hints) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setHints(hints);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setPen(APen pen) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setPen(pen);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IUnion getUnion() {
        return (IUnion) AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getUnion());
    }

    @Override
    public void setUnion(IUnion union) throws AAOMException {
        if (hasWriteAccess()) {
            // Null detaches the occurrence from its union, and a non-null union must be an AUnion
            // wrapper.
            IUnion neu = union != null ? ((AUnion) union).getMyDelegate() : null;
            getMyDelegate().setUnion(neu);
        } else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IGUID getExternalGUID() {
        return getMyDelegate().getExternalGUID();
    }

    @Override
    public void setExternalGUID(IGUID externalGUID) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setExternalGUID(externalGUID);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public int getSequenceNumber() {
        return getMyDelegate().getSequenceNumber();
    }

    @Override
    public void setSequenceNumber(int sequenceNumber) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setSequenceNumber(sequenceNumber);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setEmbeddingParent(IObjOcc parent) throws AAOMException {
        // Embedding is not available through this wrapper: this setter and the three getters below
        // all throw UnsupportedOperationException without touching the delegate.
        throw new UnsupportedOperationException();
    }

    @Override
    public IObjOcc getEmbeddingParent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IObjOcc[] getEmbeddedObjOccs() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ICxnOcc[] getEmbeddedCxnOccs() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected IObjOcc getMyDelegate() {
        return (IObjOcc) getDelegate();
    }

}
