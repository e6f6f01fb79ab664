package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IPermanentLocking;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * implementation of ARIS OM IObjDef interface.
 * 
 */
final class AObjDef extends AHasAttr implements IObjDef, ITouchable, IPermanentLocking {
    /**
     * Transient-data key under which getImplicitCxns() caches the implicit connection
     * determination for this object.
     */
    private static final String ARISCTX_OBJDEF_IMPLICITCXNS = "arisctx.objdef.implicitcxns"; //$NON-NLS-1$
    
    /**
     * ctor.
     */
    public AObjDef(IArisObject p_Delegate, AArisContext p_Context) {
        super(p_Delegate, p_Context);
    }

    /** {@inheritDoc } */
    
    public Object getExtension(String p_ExtensionName) {
        // check if a permanent Locking extension is requested
        if ((p_ExtensionName != null) &&
            (p_ExtensionName.equals(APermanentLockingHelper.getPermanentLockingExtendsionName()))) {
            // The object itself serves as the permanent locking extension, since it implements
            // IPermanentLocking; a null name skips this check.
            return this;
        }
        // A new group path provider is built on every request; nothing is cached.
        if ("GroupPath".equals(p_ExtensionName)) { //$NON-NLS-1$
        		return new AGroupPathProvider(this);
        }       
        // no special extension name -> delegate it
        return super.getExtension(p_ExtensionName);
    }

    /**
     * Order is lock check, use case, occurrence snapshot, delete, model touches; the lock check
     * throws before the use case runs.
     */
    public void delete() throws AAOMException {        
        // check for permanent lock
        if ((getContext().getLoginUserID() != null) &&
            (getLockOwner() != null) &&
            (!(getLockOwner().getID().equals(getContext().getLoginUserID())))) {
            // Thrown only when a login user and a lock owner both exist and differ; a context
            // without a login user or an unlocked object passes.
            throw new AAOMLockException(getID(),
                                        APermanentLockingHelper.getUserName(getLockOwner(), getContext()), ""); //$NON-NLS-1$
        }
        
        // execute the use case for this object
        IUseCaseResult result = getContext().execUseCase(6612,
                                                         new AUCParam[] { 
                                                             new AUCParamOID(getID()) }, null);
        try {
        
        // collect the occurrences before the delete
        IOcc[] occs = ((IObjDef)getContext().getDirectCtx().
                       lookupObject(getID())).getOccs();
        
        // now we can do the delete
        super.delete();
        
        // finally touch all the models that were referenced by the occurrences,
        // registered as model objects
        for (IOcc occ : occs) {
            // Occurrences without a model are skipped; each model is registered as touchable under
            // this object's ID.
            if (occ.getModel() != null) {
                getContext().registerTouchable(new AModelTouchAdapter(getContext(), occ.getModel()), getID());
            }
        }
        
        } finally {
            // release the use case result
            result.release();
        }
    }

    public void assignModel(IModel model) throws AAOMException {
        // Only AModel instances are accepted; any other IModel implementation fails the cast with
        // ClassCastException.
        getMyDelegate().assignModel(((AModel)model).getMyDelegate());
    }

    @Override
    public void assignModel(IModel model, OccPlacementBehaviour behaviour) throws AAOMException {
        getMyDelegate().assignModel(((AModel)model).getMyDelegate(), behaviour);
    }

    /**
     * The target must be an AObjDef so its delegate can be passed on; the new connection is
     * returned wrapped for this context.
     */
    public ICxnDef createCxnDef(IObjDef targetObjDef, int typeNum) throws AAOMException {
        return (ICxnDef)AContextHelper.createFilteredWrapper(getContext(),
                                                             getMyDelegate().
                                                             createCxnDef(((AObjDef)targetObjDef).getMyDelegate(),
                                                                          typeNum));
    }

    public ICxnDef createCxnDef(IGUID id, IObjDef targetObjDef, int typeNum) throws AAOMException {
        return (ICxnDef)AContextHelper.createFilteredWrapper(getContext(),
                                                             getMyDelegate()
                                                             .createCxnDef(id, ((AObjDef)targetObjDef).getMyDelegate(),
                                                                          typeNum));
    }

    public IModel[] getAssignedModels() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAssignedModels());
        return (IModel[])l.toArray(new IModel[l.size()]);
    }

    public int getDefaultSymbolNum() {
        return getMyDelegate().getDefaultSymbolNum();
    }

    /**
     * Implicit source connections come first, and only when the report OM plugin enables them for
     * object definitions; real outgoing connections follow.
     */
    public ICxnDef[] getOutgoingCxns() {
        List l = new ArrayList<>();
        // The plugin setting is read on every call, so a change applies to the next query.
        if (AServerRuntime.theInstance().getPluginManager().getPlugin(IReportOMPlugin.class).implicitConnectionsIncludedForObjDefs()) {
        		l.addAll(getImplicitCxns().getSrcImplicitCxns());
        }
        l.addAll(getRealSrcCxn());
        return (ICxnDef[])l.toArray(new ICxnDef[l.size()]);
    }

    List<IArisObject> getRealSrcCxn() {
        return AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxns());
    }

    public int getSubTypeNum() {
        return  getMyDelegate().getSubTypeNum();
    }

    public IGUID getDefaultSymbolGUID() {
        return getMyDelegate().getDefaultSymbolGUID();
    }

    /**
     * Target-side counterpart of getOutgoingCxns: optional implicit incoming connections first,
     * then real ones.
     */
    public ICxnDef[] getIncomingCxns() {
        List l = new ArrayList<>();
        if (AServerRuntime.theInstance().getPluginManager().getPlugin(IReportOMPlugin.class).implicitConnectionsIncludedForObjDefs()) {
        		l.addAll(getImplicitCxns().getTgtImplicitCxns());
        }
        l.addAll(getRealTgtCxns());
        return (ICxnDef[])l.toArray(new ICxnDef[l.size()]);
    }

    List<IArisObject> getRealTgtCxns() {
        return AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxns());
    }

    /**
     * Changes to symbol, subtype, default symbol GUID or reorg flag register this object as
     * touchable under its ID.
     */
    public void setDefaultSymbolNum(int p_SymbolNum) throws AAOMException {
        getMyDelegate().setDefaultSymbolNum(p_SymbolNum);
        getContext().registerTouchable(this, getID());
    }

    public void setSubTypeNum(int p_SubTypeNum) throws AAOMException {
        getMyDelegate().setSubTypeNum(p_SubTypeNum);
        getContext().registerTouchable(this, getID());
    }

    public void setDefaultSymbolGUID(IGUID defaultSymbolGUID) throws AAOMException {
        getMyDelegate().setDefaultSymbolGUID(defaultSymbolGUID);
        getContext().registerTouchable(this, getID());
    }

    public void unassignModel(IModel model) throws AAOMException {
        getMyDelegate().unassignModel(((AModel)model).getMyDelegate());
    }

    /**
     * The target may be any IConnectableDef that is an AArisObject; its raw delegate is passed,
     * not the wrapper.
     */
    public IExtCxnDef createExtCxnDef(IConnectableDef p_TargetCDef, int p_TypeNum) throws AAOMException {
        return (IExtCxnDef)AContextHelper.createFilteredWrapper(getContext(),
                                                                getMyDelegate().
                                                                createExtCxnDef((IConnectableDef)((AArisObject)p_TargetCDef).getDelegate(),
                                                                                p_TypeNum));
    }

    public IExtCxnDef[] getOutgoingExtCxns() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnDef[])l.toArray(new IExtCxnDef[l.size()]);
    }

    public IExtCxnDef[] getIncomingExtCxns() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingExtCxns());
        return (IExtCxnDef[])l.toArray(new IExtCxnDef[l.size()]);
    }

    /**
     * Unlike getOutgoingCxns and getIncomingCxns, implicit connections of both directions are
     * appended after the real ones without consulting the plugin setting.
     */
    public ICxnDef[] getCxns() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxns());
        l.addAll(getImplicitCxns().getSrcImplicitCxns());
        l.addAll(getImplicitCxns().getTgtImplicitCxns());
        return (ICxnDef[])l.toArray(new ICxnDef[l.size()]);
    }

    public ICxnDefBase[] getCxnBases() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
        return (ICxnDefBase[])l.toArray(new ICxnDefBase[l.size()]);
    }

    public IExtCxnDef[] getExtCxns() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
        return (IExtCxnDef[])l.toArray(new IExtCxnDef[l.size()]);
    }

    public ICxnDefBase[] getIncomingCxnBases() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxnBases());
        return (ICxnDefBase[])l.toArray(new ICxnDefBase[l.size()]);
    }

    public ICxnDefBase[] getOutgoingCxnBases() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxnBases());
        return (ICxnDefBase[])l.toArray(new ICxnDefBase[l.size()]);
    }

    public IOcc[] getOccs() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
        return (IOcc[])l.toArray(new IOcc[l.size()]);
    }

    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag(int lastUpdateReorgFlag) throws AAOMException {
        getMyDelegate().setReorgFlag(lastUpdateReorgFlag);
        getContext().registerTouchable(this, getID());
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    public void setGUID(IGUID gUID) throws AAOMException {
        getMyDelegate().setGUID(gUID);
    }

    public IVariant getVariantMaster() {
        return (IVariant)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariantMaster());
    }

    public IGUID getVariantMasterGUID() {
        return getMyDelegate().getVariantMasterGUID();
    }

    public IVariant[] getVariants() {
        List l = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariants());
        return (IVariant[])l.toArray(new IVariant[l.size()]);
    }

    /**
     * Null clears the variant master; otherwise the wrapper must be an AArisObject and its
     * delegate is stored.
     */
    public void setVariantMaster(IVariant variantMaster) throws AAOMException {
        IVariant vm = null;
        if (variantMaster != null) {
            vm = (IVariant)((AArisObject)variantMaster).getDelegate();
        }
        getMyDelegate().setVariantMaster(vm);
    }

    public void setVariantMasterGUID(IGUID variantMasterGUID) throws AAOMException {
        getMyDelegate().setVariantMasterGUID(variantMasterGUID);
    }

    public IGroup getGroup() {
        return (IGroup)AContextHelper.createFilteredWrapper(getContext(),getMyDelegate().getGroup());
    }

    public IOID getGroupID() {
        return getMyDelegate().getGroupID();
    }

    /**
     * The group must be a non-null AGroup; its delegate is assigned.
     */
    public void setGroup(IGroup group) throws AAOMException {
        getMyDelegate().setGroup(((AGroup)group).getMyDelegate());
    }

    /**
     * get the aris object delegate as var type.
     * @return AR objDef
     */
    IObjDef getMyDelegate() { return (IObjDef)getDelegate(); }
    
    /**
     * Built lazily once, then reused from transient data, so repeated connection queries on the
     * same object share one determination.
     */
    private AImplicitCxnDefsDetermination getImplicitCxns() {
    		AImplicitCxnDefsDetermination res = (AImplicitCxnDefsDetermination) getTransientData(ARISCTX_OBJDEF_IMPLICITCXNS);
    		if (res == null ) {
    			res = new AImplicitCxnDefsDetermination(this);
    			addTransientData(ARISCTX_OBJDEF_IMPLICITCXNS, res);
    		}
    		return res;
    }

    // Implements ITouchable#touch()
	/**
	 * touch the object. Updates the lastupdated timestamp of the underlying
	 * ARIS object.
	 */
	public void touch() {
		// The timestamp is written on the direct context's instance of this object, not on the
		// wrapped delegate, before ATouchHelper is called with it.
		IObjDef directCtxObjDef = (IObjDef)getContext().getDirectCtx().lookupObject(getID());
		directCtxObjDef.setLastUpdated(new ATimeStamp(System.currentTimeMillis()));
		ATouchHelper.touch(directCtxObjDef, getContext());
	}

	public ATimeStamp getLastUpdated() {
		return getMyDelegate().getLastUpdated();
	}
	public void setLastUpdated(ATimeStamp lastUpdated) {
		getMyDelegate().setLastUpdated(lastUpdated);		
	}

	/**
	 * get permanent locking owner.
	 * 
	 * @return null if no permanent locking owner exists.
	 */
	public IUser getLockOwner() throws AAOMException {
		return (IUser)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLockOwner());
	}
	
	/**
	 * set permanent locking owner with standard behaviour check.
	 * 
	 * @param i_LockOwner new lock owner, or null in case of unlock.
	 * @exception AAOMException throw accordingly.
	 */
	public void setLockOwner(IUser i_LockOwner) throws AAOMException {
		// Locking ignores the check flag; for unlocking, true selects the standard unlock check.
		setLockOwner(i_LockOwner, true);		
	}
	
	/**
	 * Sets or removes permanent lock.
	 * 
	 * @param i_LockOwner        user who get's permanent lock, or null if current permanent lock shall be removed
	 * @param i_Check            passed to the unlock check when a permanent lock is removed.
	 * 
	 * @exception AAOMException 
	 * Thrown if current user has no permission for locking
	 * Thrown if the lock check fails
	 */
	public void setLockOwner(IUser i_LockOwner, boolean i_Check) throws AAOMException {
		// Check 1: does the current user have permission to lock objects?
		// exit via exception if not, won't have permission for any type of locking operations
		if (!getContext().canLockPermanent()) throw new AAOMAccessException(2L, getID());
		
		// Check 2: check if current permanent lock conforms to intended modification of the lock
		if (i_LockOwner != null)
			APermanentLockingHelper.checkIfPermanentlyLockable(this, getLockOwner(), i_LockOwner, getContext());
		else
			APermanentLockingHelper.checkIfPermanentlyUnlockable(this, getLockOwner(), i_Check, getContext());
		
		// Reached only after the permission check and the lock or unlock check have passed; a
		// non-null owner must be an AUser.
		getMyDelegate().setLockOwner((i_LockOwner != null ? ((AUser)i_LockOwner).getMyDelegate() : null));		
	}
	
	/**
	 * lock object permanent.
	 * 
	 * @exception AAOMException if user cannot lock object or another user
	 * has permanently locked the object
	 */
	public void lockPermanent() throws AAOMException {
		// Locks for the login user of this context; fails if another user holds the lock.
		IUser currentLoginUser = APermanentLockingHelper.getLoginUser(getContext());
		setLockOwner(currentLoginUser);		
	}
	
	/**
	 * set permanent locking user.
	 * 
	 * based on <code>setLockOwner</code> method, restricted to system users.
	 * 
	 * @param i_LockUser user to set.
	 * @exception IllegalArgumentException if user is null
	 * @exception AAOMException if server context is not a system context.
	 */
	public void lockPermanent(IUser i_LockUser) throws AAOMException {
		// Null is rejected because passing it on would unlock instead of lock.
		if (i_LockUser == null) {
			throw new IllegalArgumentException("Parameter p_LockOwner is null not allowed."); //$NON-NLS-1$
		}
		
		// Only system users may assign the lock to an arbitrary user.
		setLockOwnerWithSystemCheck(i_LockUser);		
	}
	
	/**
	 * unlock permanent lock.
	 * 
	 * @exception AAOMException if another user has permanent lock or in case
	 * of problems with the ctx principal.
	 */
	public void unlockPermanent() throws AAOMException {
		// Passes false to the unlock check, unlike setLockOwner(null), which passes true.
		setLockOwner(null, false);		
	}
	
	/**
	 * unlock permanent lock.
	 * 
	 * based on <code>setLockOwner</code> method, restricted to system users.
	 * 
	 * @exception AAOMException if server context is not a system context.
	 */
	public void unlockPermanentAdmin() throws AAOMException {
		// Goes through setLockOwner(IUser), so the unlock check runs with true after the system
		// user check.
		setLockOwnerWithSystemCheck(null);
	}
	
	/**
	 * set lock owner with system user check.
	 * 
	 * @param i_LockOwner new lock owner or null for unlock.
	 * @exception AAOMException if principal user in contect is not a valid
	 * system user.
	 * @exception AAOMException in case of problem with the current object.
	 */
	private void setLockOwnerWithSystemCheck(IUser i_LockOwner)
			throws AAOMException {
		// only system users may proceed
		if (!(getContext().isSystemUser())) {
			// This check precedes the canLockPermanent check in setLockOwner; both failures use
			// the same access exception code.
			throw new AAOMAccessException(2L, getID());
		}
		setLockOwner(i_LockOwner);
	}
}
