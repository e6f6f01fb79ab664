/*
 * Wraps an object occurrence inside a model and checks edits against the method context before
 * passing them to the wrapped IObjOcc. An occurrence is visible only when it has a model and its
 * symbol is allowed in that model's type. New connection occurrences are checked, wrapped, and
 * given default attribute occurrences through AAttrOccHelper. The symbol is stored as a number
 * plus an optional GUID, as on AObjDef, but it is validated against the model type. Moves go
 * through the AModel wrapper so that lane placement and invisible connections stay consistent.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AObjOcc extends AOcc implements IObjOcc {

    public AObjOcc(IArisObject delegate, AMethodContext context) {
        super(delegate, context);
    }

    @Override
    boolean isAllowed() {
        // An occurrence that has no model is never allowed, since the symbol check needs the model
        // type.
        IModel model = getModel();
        if (model == null) {
            return false;
        }
        return getContext().isAllowedSymbol(getSymbolNum(), model.getTypeNum());
    }

    @Override
    public ICxnOcc createCxnOcc(ICxnDef cxnDef, IObjOcc occ)
        throws AAOMException {
        // The model type is part of the permission check, so a missing model means rejection.
        IModel model = getModel();
        if (model == null) {
            throw new AAOMMethodException(5L);
        }
        // This overload checks model type, connection type, and both ends' symbols. It differs
        // from the definition-level check, which uses item kinds and object types.
        if (!getContext().isAllowedCxn(model.getTypeNum(), cxnDef.getTypeNum(),
                getSymbolNum(), occ.getSymbolNum())) {
            throw new AAOMMethodException(5L);
        }
        // Both arguments must be wrappers of this layer (ACxnDef and AObjOcc), because their
        // delegates are passed on.
        ICxnOcc cxnOcc = (ICxnOcc)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createCxnOcc(
                        ((ACxnDef)cxnDef).getMyDelegate(),
                        ((AObjOcc)occ).getMyDelegate()));
        // A null wrapper is reported with the same exception as a rule violation.
        if (cxnOcc == null) {
            throw new AAOMMethodException(5L);
        }
        // Default attribute occurrences are added only after the connection occurrence exists, and
        // they go on the wrapper.
        AAttrOccHelper.createDefaultAttrOccs(cxnOcc, getContext());
        return cxnOcc;
    }

    @Override
    public ABrush getBrush() {
        return getMyDelegate().getBrush();
    }

    @Override
    public IObjOcc[] getBusinessOccs() {
        List businessOccs = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getBusinessOccs());
        return (IObjOcc[])businessOccs.toArray(
                new IObjOcc[businessOccs.size()]);
    }

    @Override
    public IGUID getSymbolGUID() {
        return getMyDelegate().getSymbolGUID();
    }

    @Override
    public int getSymbolNum() {
        // A symbol GUID takes precedence and is resolved through the method data. If that fails,
        // the stored number is used.
        if (getSymbolGUID() != null) {
            try {
                return getContext().getMethodInstance().getIMiscMethod().
                        getUserDefinedSymbolNum(getSymbolGUID());
            }
            catch (AMethodException ex) {
            }
        }
        return getMyDelegate().getSymbolNum();
    }

    @Override
    public IObjOcc getOriginalOcc() {
        return (IObjOcc)AContextHelper.createFilteredWrapper(getContext(),
            getMyDelegate().getOriginalOcc());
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
        List outgoingCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOutgoingCxns());
        return (ICxnOcc[])outgoingCxns.toArray(
                new ICxnOcc[outgoingCxns.size()]);
    }

    @Override
    public ICxnOcc[] getIncomingCxns() {
        List incomingCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingCxns());
        return (ICxnOcc[])incomingCxns.toArray(
                new ICxnOcc[incomingCxns.size()]);
    }

    @Override
    public ICxnOcc[] getCxns() {
        List cxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getCxns());
        return (ICxnOcc[])cxns.toArray(
                new ICxnOcc[cxns.size()]);
    }

    @Override
    public ICxnOccBase[] getCxnBases() {
        List cxnBases = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getCxnBases());
        return (ICxnOccBase[])cxnBases.toArray(new ICxnOccBase[cxnBases.size()]);
    }

    @Override
    public IExtCxnOcc[] getExtCxns() {
        List extCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getExtCxns());
        return (IExtCxnOcc[])extCxns
                .toArray(new IExtCxnOcc[extCxns.size()]);
    }

    @Override
    public ICxnOccBase[] getIncomingCxnBases() {
        List incoming = AContextHelper.createFilteredWrapper(getContext(), 
                getMyDelegate().getIncomingCxnBases());
        return (ICxnOccBase[])incoming.toArray(new ICxnOccBase[incoming.size()]);  
    }

    @Override
    public ICxnOccBase[] getOutgoingCxnBases() {
        List outgoing = AContextHelper.createFilteredWrapper(getContext(), 
                getMyDelegate().getOutgoingCxnBases());
        return (ICxnOccBase[])outgoing.toArray(new ICxnOccBase[outgoing.size()]);          
    }

    @Override
    public void setBrush(ABrush brush) throws AAOMException {
        getMyDelegate().setBrush(brush);
    }

    @Override
    public void setSymbolGUID(IGUID guid) throws AAOMException {
        // The GUID's symbol must be allowed in the model's type. Only when the lookup succeeds is
        // the masked number written. The GUID is stored in either case at the end.
        try {
            int num = getContext().getMethodInstance().getIMiscMethod().
                    getUserDefinedSymbolNum(guid);
            if (!getContext().getMethodInstance().getISymbolMethod().isAllowedSymbol(
                    num, getModel().getTypeNum())) {
                throw new AAOMMethodException(5L);
            }
            // Only the low 16 bits are kept, matching setSymbolNum.
            getMyDelegate().setSymbolNum(num & 0xffff);
        }
        catch (AMethodException ex) {
        }
        getMyDelegate().setSymbolGUID(guid);        
    }

    /**
     * The symbol must be allowed in the model's type. For a user-defined symbol its GUID is stored
     * as well. For any other symbol the GUID is cleared, because getSymbolNum prefers it. If the
     * GUID lookup fails, the GUID is cleared as well.
     */
    @Override
    public void setSymbolNum(int symbolNum) throws AAOMException {
        if (!getContext().getMethodInstance().getISymbolMethod().isAllowedSymbol(
                symbolNum, getModel().getTypeNum())) {
            throw new AAOMMethodException(5L);
        }
        if (getContext().getMethodInstance().getISymbolMethod().
                isUserDefinedSymbol(symbolNum)) {
            try {
                getMyDelegate().setSymbolGUID(
                        getContext().getMethodInstance().getIMiscMethod().
                        getUserDefinedSymbolGUID(symbolNum));
            }
            catch (AMethodException ex) {
                getMyDelegate().setSymbolGUID(null);
            }            
        }
        else {
            getMyDelegate().setSymbolGUID(null);
        }
        // The number is written after the GUID has been set or cleared.
        getMyDelegate().setSymbolNum(symbolNum & 0xffff);
    }

    @Override
    public void setOriginalOcc(IObjOcc originalOcc) throws AAOMException {
        // A null value clears the original occurrence; otherwise the AObjOcc wrapper is unwrapped.
        IObjOcc delegate = originalOcc != null ? ((AObjOcc)originalOcc).
                getMyDelegate() : null;
        getMyDelegate().setOriginalOcc(delegate);
    }

    @Override
    public void setPosition(APosition position) throws AAOMException {
        // The lane check gets both the new and the current position before anything changes, so
        // anything it raises leaves the occurrence untouched. Invisible connections are removed
        // before the move and rebuilt afterwards against the new position.
        AModel model = (AModel)getModel();
        model.checkLanePlacability(getSymbolNum(), position, getPosition());
        model.removeInvisibleCxns(this);
        getMyDelegate().setPosition(position);
        model.buildInvisibleCxns(this);
    }

    @Override
    public void setSize(APosition size) throws AAOMException {
        getMyDelegate().setSize(size);
    }

    @Override
    public IExtCxnOcc createExtCxnOcc(IExtCxnDef extCxnDef,
            IConnectableOcc target) throws AAOMException {
        // The target must be an AArisObject wrapper whose delegate is an IConnectableOcc; the
        // external definition must be an AExtCxnDef.
        IExtCxnOcc cxnOcc = (IExtCxnOcc)AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().createExtCxnOcc(
                        ((AExtCxnDef)extCxnDef).getMyDelegate(),
                        (IConnectableOcc)((AArisObject)target).getDelegate()));
        // As in createCxnOcc, a null result is rejected, and default attribute occurrences are
        // added only after a successful creation.
        if (cxnOcc == null) {
            throw new AAOMMethodException(5L);
        }
        AAttrOccHelper.createDefaultAttrOccs(cxnOcc, getContext());
        return cxnOcc;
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
        List outgoingExtCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnOcc[])outgoingExtCxns.toArray(
                new IExtCxnOcc[outgoingExtCxns.size()]);
    }

    @Override
    public IExtCxnOcc[] getIncomingExtCxns() {
        List incomingExtCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingExtCxns());
        return (IExtCxnOcc[])incomingExtCxns.toArray(
                new IExtCxnOcc[incomingExtCxns.size()]);
    }

    @Override
    public void setFlags(int flags) throws AAOMException {
        getMyDelegate().setFlags(flags);
    }

    @Override
    public void setHints(int hints) throws AAOMException {
        getMyDelegate().setHints(hints);
    }

    @Override
    public void setPen(APen pen) throws AAOMException {
        getMyDelegate().setPen(pen);
    }

    @Override
    public IModel getModel() {
        // The model is returned as a wrapper, which setPosition casts to AModel.
        return (IModel)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getModel());
    }

    @Override
    public IUnion getUnion() {
        return (IUnion)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getUnion());
    }

    @Override
    public void setUnion(IUnion union) throws AAOMException {
        // A null union detaches the occurrence; anything else must be an AUnion wrapper.
        IUnion delegate = union != null ? ((AUnion)union).getMyDelegate() : null;
        getMyDelegate().setUnion(delegate);
    }

    @Override
    public void setZOrder(int zOrder) throws AAOMException {
        getMyDelegate().setZOrder(zOrder);
    }

    @Override
    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    @Override
    public IGUID getExternalGUID() {
        return getMyDelegate().getExternalGUID();
    }
    
    @Override
    public void setExternalGUID(IGUID externalGUID) throws AAOMException {
        getMyDelegate().setExternalGUID(externalGUID);
    }

    @Override
    public int getSequenceNumber() {
        return getMyDelegate().getSequenceNumber();
    }
    
    @Override
    public void setSequenceNumber(int value) throws AAOMException {
        getMyDelegate().setSequenceNumber(value);
    }

    /**
     * Narrows the delegate to IObjOcc for every passthrough in this class.
     */
    @Override
    IObjOcc getMyDelegate() {
        return (IObjOcc)getDelegate();
    }
    
    @Override
    public void setEmbeddingParent(IObjOcc value) throws AAOMException {
        // Embedding is not offered by this wrapper: the setter and the three embedding getters all
        // throw UnsupportedOperationException.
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
}
