/*
 * Wraps an object definition from the underlying object model and enforces the method context's
 * rules on it. Reads and writes go to the wrapped IObjDef via getMyDelegate. Connection,
 * occurrence, variant and group results pass through AContextHelper.createFilteredWrapper before
 * they are returned. Connection creation and symbol changes are checked against the context's
 * method data first and are rejected with AAOMMethodException. The default symbol is stored both
 * as a number and as an optional GUID for user-defined symbols, and the getter prefers the GUID.
 * createOccInAssignedModel places one occurrence in a model, picking its symbol through the
 * private getDefaultSymbolNum.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjDef extends AConnectableDef implements IObjDef {

    public AObjDef(IArisObject delegate, AMethodContext context) {
        super(delegate, context);
    }

    @Override
    boolean isAllowed() {
        // The definition counts as allowed only if the context allows its object type number; its
        // symbol and model are not considered here.
        return getContext().isAllowedObj(getTypeNum());
    }

    @Override
    public ICxnDef createCxnDef(IObjDef target, int cxnTypeNum)
        throws AAOMException {
        // The check runs before the delegate is asked to create anything, so a rejected connection
        // leaves the model unchanged.
        checkCxnAllowed(target, cxnTypeNum);
        // The target must be an AObjDef wrapper from this layer, because its delegate is passed
        // on; any other IObjDef fails the cast.
        return (ICxnDef)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createCxnDef(
                        ((AObjDef)target).getMyDelegate(), cxnTypeNum));      
    }

    /**
     * Applies two checks in order: uniqueness for connection types whose base type is marked
     * UniqueStyle, then the context's permission for the source and target kinds and types.
     */
    private void checkCxnAllowed(IObjDef target, int cxnTypeNum)
            throws AAOMMethodException {
        boolean uniqueStyle = false;
        try {
            // If the method lookup throws, the exception is logged and uniqueStyle stays false, so
            // the duplicate scan is skipped and only the permission check at the end applies.
            uniqueStyle = getContext().getMethodInstance().getIConnectionMethod()
                .getCxnBaseTypeTblEntry(cxnTypeNum).UniqueStyle;
        }
        catch (AMethodException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                log(Level.SEVERE, "Cannot be", ex);
        }      
        if (uniqueStyle) {
            // Scans the wrapped connections from getOutgoingCxns, not the delegate's raw list.
            for (ICxnDef cxnDef : getOutgoingCxns()) {
                IObjDef cxnTarget = cxnDef.getTarget();
                // A connection with no target is refreshed first. If it turns out deleted it is
                // skipped; otherwise this is an inconsistent state and a NullPointerException is
                // thrown.
                if (cxnTarget == null) {
                    getContext().refreshObjects(new IArisObject[]{ cxnDef });
                    if (!cxnDef.isDeleted()) {
                        throw new NullPointerException(
                                "getTarget returned null but cxn not deleted!");
                    }
                }
                else if (cxnTarget.equals(target)
                        && cxnDef.getTypeNum() == cxnTypeNum) {
                    throw new AAOMMethodException(5L);
                }                
            }
        }
        // Permission depends on both ends' item kinds and type numbers plus the connection type.
        if (!getContext().isAllowedCxn(getItemKind(), getTypeNum(),
                target.getItemKind(), target.getTypeNum(), cxnTypeNum)) {
            throw new AAOMMethodException(5L);
        }
    }

    @Override
    public ICxnDef createCxnDef(IGUID cxnGuid, IObjDef target, int cxnTypeNum)
        throws AAOMException {
        checkCxnAllowed(target, cxnTypeNum);
        return (ICxnDef)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createCxnDef(cxnGuid,
                        ((AObjDef)target).getMyDelegate(), cxnTypeNum));
     }

    @Override
    public int getDefaultSymbolNum() {
        // A GUID means a user-defined symbol, whose number comes from the method data. If that
        // lookup fails, the number stored on the delegate is returned instead.
        if (getDefaultSymbolGUID() != null) {
            try {
                return getContext().getMethodInstance().getIMiscMethod().
                        getUserDefinedSymbolNum(getDefaultSymbolGUID());
            }
            catch (AMethodException ex) {
            }
        }
        return getMyDelegate().getDefaultSymbolNum();
    }

    @Override
    public ICxnDef[] getOutgoingCxns() {
        List wrappers = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOutgoingCxns());
        return (ICxnDef[])wrappers.toArray(new ICxnDef[wrappers.size()]);
    }

    @Override
    public int getSubTypeNum() {
        return getMyDelegate().getSubTypeNum();
    }

    @Override
    public IGUID getDefaultSymbolGUID() {
        return getMyDelegate().getDefaultSymbolGUID();
    }

    @Override
    public ICxnDef[] getIncomingCxns() {
        List wrappers = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingCxns());
        return (ICxnDef[])wrappers.toArray(new ICxnDef[wrappers.size()]);
    }

    @Override
    public void setDefaultSymbolNum(int num) throws AAOMException {
        if (!getContext().getMethodInstance().getIObjectMethod().
                isAllowedSymbolToObj(num, getTypeNum())) {
            throw new AAOMMethodException(5L);
        }
        if (getContext().getMethodInstance().getISymbolMethod().
                isUserDefinedSymbol(num)) {
            try {
                getMyDelegate().setDefaultSymbolGUID(
                        getContext().getMethodInstance().getIMiscMethod().
                        getUserDefinedSymbolGUID(num));
            }
            catch (AMethodException ex) {
            }            
        }
        else {
            getMyDelegate().setDefaultSymbolGUID(null);
        }
        // Only the low 16 bits are stored. For example, 0x12345 is stored as 0x2345, while a
        // GUID-backed read returns whatever number the method lookup gives.
        getMyDelegate().setDefaultSymbolNum(num & 0xffff);
    }

    @Override
    public void setSubTypeNum(int subTypeNum) throws AAOMException {
        getMyDelegate().setSubTypeNum(subTypeNum);
    }

    @Override
    public void setDefaultSymbolGUID(IGUID guid) throws AAOMException {
        // Resolves the GUID to a number, requires it to be in the allowed symbol set, and stores
        // the masked number. If the lookup throws AMethodException the number is left as it was,
        // but the GUID at the end is still written.
        try {
            int num = getContext().getMethodInstance().getIMiscMethod().
                    getUserDefinedSymbolNum(guid);
            Set allowedSymbols = getContext().getMethodInstance().
                    getISymbolMethod().getAllowedSymbolNums();            
            if (!allowedSymbols.contains(num)) {
                throw new AAOMMethodException(5L);
            }
            getMyDelegate().setDefaultSymbolNum(num & 0xffff);
        }
        catch (AMethodException ex) {
        }      
        getMyDelegate().setDefaultSymbolGUID(guid);
    }

    @Override
    public IExtCxnDef createExtCxnDef(IConnectableDef target, int cxnTypeNum)
        throws AAOMException {
        // External connections get the helper's uniqueness test in place of the
        // outgoing-connection scan used for ordinary connections, followed by the same context
        // permission test.
        if (!AContextHelper.checkExtCxnUniqueness(this, target, cxnTypeNum)) {
            throw new AAOMMethodException(5L);
        }
       if (!getContext().isAllowedCxn(getItemKind(), getTypeNum(),
                target.getItemKind(), target.getTypeNum(), cxnTypeNum)) {
            throw new AAOMMethodException(5L);
        }
        // The target can be any connectable definition, so it is unwrapped through
        // AConnectableDef.getMyConnDefDelegate rather than through AObjDef.
        return (IExtCxnDef)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createExtCxnDef(
                        ((AConnectableDef)target).getMyConnDefDelegate(),
                        cxnTypeNum));
    }

    @Override
    public IExtCxnDef[] getOutgoingExtCxns() {
        List wrappers = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnDef[])wrappers.toArray(new IExtCxnDef[wrappers.size()]);
    }

    @Override
    public IExtCxnDef[] getIncomingExtCxns() {
        List wrappers = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingExtCxns());
        return (IExtCxnDef[])wrappers.toArray(new IExtCxnDef[wrappers.size()]);
    }

    @Override
    public ICxnDef[] getCxns() {
        List cxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getCxns());
        return (ICxnDef[])cxns.toArray(
                new ICxnDef[cxns.size()]);
    }

    @Override
    public ICxnDefBase[] getCxnBases() {
        List cxnBases = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getCxnBases());
        return (ICxnDefBase[])cxnBases.toArray(new ICxnDefBase[cxnBases.size()]);
    }

    @Override
    public IExtCxnDef[] getExtCxns() {
        List extCxns = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getExtCxns());
        return (IExtCxnDef[])extCxns.toArray(
                new IExtCxnDef[extCxns.size()]);
    }

    @Override
    public ICxnDefBase[] getIncomingCxnBases() {
        List incoming = AContextHelper.createFilteredWrapper(getContext(), 
                getMyDelegate().getIncomingCxnBases());
        return (ICxnDefBase[])incoming.toArray(new ICxnDefBase[incoming.size()]);  
    }

    @Override
    public ICxnDefBase[] getOutgoingCxnBases() {
        List outgoing = AContextHelper.createFilteredWrapper(getContext(), 
                getMyDelegate().getOutgoingCxnBases());
        return (ICxnDefBase[])outgoing.toArray(new ICxnDefBase[outgoing.size()]);  
    }

    @Override
    public IOcc[] getOccs() {
        List occs = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOccs());
        return (IOcc[])occs.toArray(new IOcc[occs.size()]);
    }

    @Override
    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }
    
    @Override
    public void setReorgFlag(int flag) throws AAOMException {
        getMyDelegate().setReorgFlag(flag);
    }

    @Override
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    @Override
    public void setGUID(IGUID guid) throws AAOMException {
        getMyDelegate().setGUID(guid);
    }

    @Override
    public IVariant getVariantMaster() {
        return (IVariant)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getVariantMaster());
    }

    @Override
    public IGUID getVariantMasterGUID() {
        return getMyDelegate().getVariantMasterGUID();
    }

    @Override
    public IVariant[] getVariants() {
        List variants = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getVariants());
        return (IVariant[])variants.toArray(new IVariant[variants.size()]);
    }

    @Override
    public void setVariantMaster(IVariant variant) throws AAOMException {
        // A null variant clears the master. Any other value must be an AArisObject wrapper, which
        // is unwrapped before the call.
        IVariant delegate = variant != null ? (IVariant)((AArisObject)variant).
                getDelegate() : null;
        getMyDelegate().setVariantMaster(delegate);
    }

    @Override
    public void setVariantMasterGUID(IGUID guid) throws AAOMException {
        getMyDelegate().setVariantMasterGUID(guid);
    }

    @Override
    public IGroup getGroup() {
        return (IGroup)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getGroup());
    }

    @Override
    public IOID getGroupID() {
        return getMyDelegate().getGroupID();
    }

    @Override
    public void setGroup(IGroup group) throws AAOMException {
        getMyDelegate().setGroup(((AGroup)group).getMyDelegate());
    }

    /**
     * Narrows the generic delegate to IObjDef. Every passthrough method here relies on this cast.
     */
    IObjDef getMyDelegate() {
        return (IObjDef)getDelegate();
    }

    @Override
    void createOccInAssignedModel(IModel model) {
        // Returns early if the model already holds an occurrence of this definition, so repeated
        // calls add no duplicates.
        if (existsOccForDef(model, getID())) {
            return;
        }
        // -1 means no symbol allowed for this object type is usable in the model's type, and then
        // no occurrence is created.
        int symbolNum = getDefaultSymbolNum(model.getTypeNum(), getTypeNum());
        if (symbolNum == -1) {
            return;
        }
        // The occurrence is placed at a default-constructed position. Its size comes from the
        // symbol, with 0,0 used when the symbol method gives none.
        APosition pos = new APosition();
        APosition size = getContext().getMethodInstance().getISymbolMethod().
                getSymbolSize(symbolNum);
        if (size == null) {
            size = new APosition(0,0);
        }
        try {
            IObjOcc occ = model.createObjOcc(this, symbolNum, pos, size);
            // ORs 64 into the occurrence's existing flags, so the other bits are kept.
            occ.setFlags(occ.getFlags() | 64);
        }
        catch (AAOMException ex) {
            // Creation failures are only logged; callers of createOccInAssignedModel get no
            // exception.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").
                    log(Level.SEVERE, "Cannot be", ex);
        }
    }

    private boolean existsOccForDef(IModel model, IOID id) {
        IObjOcc[] objOccs = model.getObjOccs();
        for (IObjOcc occ : objOccs) {
            // Matches by definition ID; the cast assumes each object occurrence's definition is an
            // IObjDef.
            if (((IObjDef)occ.getDefinition()).getID().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a symbol in up to three steps. First, the definition's own default symbol if the model
     * type allows it. Next, the first symbol allowed for the object type that the model type marks
     * as a default and also allows. Last, the first of those symbols the model type allows.
     * Otherwise it returns -1. Example: if the own default is not allowed and the set holds 3 and
     * 9, with only 9 a model default, the result is 9.
     */
    private int getDefaultSymbolNum(int modelType, int objType) {
        ISymbolMethod sm = getContext().getMethodInstance().getISymbolMethod();
        int defaultSymbol = getDefaultSymbolNum();
        if (sm.isAllowedSymbol(defaultSymbol, modelType)) {
            return defaultSymbol;
        }
        IModelMethod mm = getContext().getMethodInstance().getIModelMethod();
        Set defSyms = getContext().getMethodInstance().getIObjectMethod().
                getAllowedSymbolsToObj(objType);
        // Which symbol wins among several candidates depends on the iteration order of the
        // returned set.
        for (Iterator i = defSyms.iterator(); i.hasNext();) {
            int symbolNum = ((Integer)i.next()).intValue();
            if (mm.isDefaultSymbol(modelType, symbolNum)) {
                if (sm.isAllowedSymbol(symbolNum, modelType)) {
                    return symbolNum;
                }
            }
        }
        for (Iterator i = defSyms.iterator(); i.hasNext();) {
            int symbolNum = ((Integer)i.next()).intValue();
            if (sm.isAllowedSymbol(symbolNum, modelType)) {
                return symbolNum;
            }
        }
        return -1;
    }

	@Override
	public IUser getLockOwner() throws AAOMException {
		// The lock owner is returned as the delegate gives it, without createFilteredWrapper.
		return getMyDelegate().getLockOwner();
	}

	@Override
	public void setLockOwner(IUser value) throws AAOMException {
		getMyDelegate().setLockOwner(value);
		
	}
}
