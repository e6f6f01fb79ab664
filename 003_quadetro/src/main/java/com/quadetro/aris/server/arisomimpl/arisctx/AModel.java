/*
 * Wraps a delegate model for one context. Values are forwarded to the delegate, returned objects
 * are passed through AContextHelper.createFilteredWrapper, and wrapper arguments are unwrapped to
 * their delegates before each call. Most create and set methods then register this model with the
 * context as touchable, together with an ID. Creating an object occurrence can briefly take a
 * permanent lock on its definition, and that lock is rolled back if creation fails. Locking the
 * model itself goes through one setLockOwner path guarded by the context and
 * APermanentLockingHelper. delete refuses a model that another login user has locked.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IPermanentLocking;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.utils.AFlagHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final
class AModel
    extends AHasAttr
    implements IModel, INameCheck, ITouchable, IPermanentLocking
{

    public
    AModel(IArisObject i_Delegate, AArisContext i_Context)
    {
        super(i_Delegate, i_Context);
    }

    /**
     * Extensions are resolved before the superclass is asked. The permanent-locking extension name
     * returns this model itself. "GroupPath" yields a new AGroupPathProvider on every call. Any
     * other name, including null, falls through to super.
     */
    @Override
    public Object getExtension(String typeName)
    {
        if (typeName != null && typeName.equals(APermanentLockingHelper.getPermanentLockingExtendsionName())) return this;
        if ("GroupPath".equals(typeName))
        {
            return new AGroupPathProvider(this);
        }
       
        return super.getExtension(typeName);
    }

    /**
     * The definition is unwrapped to its delegate, so p_Def must be an AComObjDef. The new
     * occurrence is wrapped for this context, and this model is registered as touchable with the
     * occurrence's ID.
     */
    @Override
	public IComObjOcc createComObjOcc(IComObjDef p_Def, APosition i_Pos, APosition i_Ext_Pos) throws AAOMException    {
        IComObjOcc ret = (IComObjOcc)  AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createComObjOcc(((AComObjDef)p_Def).getMyDelegate(), i_Pos, i_Ext_Pos));

        getContext().registerTouchable(this, ret.getID());
        return ret;
    }

    @Override
	public IGfxObj createGfxObj(int i_Type, ABLOB i_Data, APosition i_Pos, APosition i_Ext_Pos) throws AAOMException    {
        IGfxObj ret = (IGfxObj) AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createGfxObj(i_Type, i_Data, i_Pos, i_Ext_Pos));

        getContext().registerTouchable(this, ret.getID());
        return ret;
    }

    /**
     * Default attributes are created on the new lane before the model is registered as touched.
     */
    @Override
	public ILane createLane(int i_Type, short i_Masked) throws AAOMException    {
        ALane ret = (ALane) AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createLane(i_Type, i_Masked));

        ret.createDefaultAttrs();
        getContext().registerTouchable(this, ret.getID());
        return ret;
    }

    /**
     * lock is true only when this call set the definition's lock owner itself. It is cleared only
     * after the occurrence has been created, wrapped and registered. If anything before that
     * throws, the finally block resets the owner to null and the definition is left unlocked as it
     * was. A definition already owned by this model's owner is never unlocked here.
     */
    @Override
	public IObjOcc createObjOcc(IObjDef p_Def, int i_AconInst, APosition i_Pos, APosition i_Ext_Pos) throws AAOMException    {
        boolean lock = lockObjDefPermanentlyIfNeeded(p_Def);
        try
        {
            AObjOcc ret = (AObjOcc) AContextHelper.createFilteredWrapper(getContext(),
                    getMyDelegate().createObjOcc(((AObjDef)p_Def).getMyDelegate(), i_AconInst, i_Pos, i_Ext_Pos));

            getContext().registerTouchable(this, ret.getID());
            lock = false;
            return ret;
        }
        finally 
        {
            if (lock) p_Def.setLockOwner(null);
        }
    }

    /**
     * Same lock-and-roll-back sequence as the other overload; here the delegate receives a GUID
     * instead of a number.
     */
    @Override
	public IObjOcc createObjOcc(IObjDef p_Def, IGUID i_AconGuid, APosition i_Pos, APosition i_Ext_Pos) throws AAOMException    {
        boolean lock = lockObjDefPermanentlyIfNeeded(p_Def);	
        try
        {
            AObjOcc ret = (AObjOcc) AContextHelper.createFilteredWrapper(getContext(),
                    getMyDelegate().createObjOcc(((AObjDef)p_Def).getMyDelegate(), i_AconGuid, i_Pos, i_Ext_Pos));
            getContext().registerTouchable(this, ret.getID());
            lock = false;
            return ret;
        }
        finally 
        {
            if (lock) p_Def.setLockOwner(null);    
        }
    }

    /**
     * Returns true only when it set the lock owner itself. Example: the model is locked by user A
     * and the policy flag is set. An unlocked definition gets owner A and the method returns true.
     * A definition owned by A returns false, with nothing to undo. A definition owned by B throws
     * AAOMLockException naming B. A null definition, an unlocked model or a clear flag returns
     * false without any change.
     */
    private 
    boolean lockObjDefPermanentlyIfNeeded(IObjDef p_Def) throws AAOMException
    {
        if (p_Def == null || !mustPermanentlyLockObjDef()) return false;
        
    	if (p_Def.getLockOwner() != null)
    	{
    		if (!getLockOwner().getID().equals(p_Def.getLockOwner().getID()))
    		{
    			throw new AAOMLockException(p_Def.getID(), APermanentLockingHelper.getUserName(p_Def.getLockOwner(), getContext()), "");
    		}
    	}
    	else
    	{
    		p_Def.setLockOwner(getLockOwner());
    		return true;
    	}
    	return false;
	}

	/**
	 * Both conditions are needed: this model has a permanent lock owner and its policy flag is
	 * set.
	 */
	private 
    boolean mustPermanentlyLockObjDef() throws AAOMException
    {
        return(getLockOwner() != null && isTakingCareOfPermanentlyLockedObjDefsPolicy());
    }
    
    /**
     * Tests bit 32768 of the delegate's flags through AFlagHelper.
     */
    private 
    boolean isTakingCareOfPermanentlyLockedObjDefsPolicy()
    {
        return AFlagHelper.getFlag(getFlags(), 32768);
    }

    @Override
	public ITextOcc createTextOcc(ITextDef p_Def, APosition i_Pos) throws AAOMException    {
        ITextOcc ret = (ITextOcc) AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createTextOcc(((ATextDef)p_Def).getMyDelegate(), i_Pos));

        getContext().registerTouchable(this, ret.getID());
        return ret;
    }

    @Override
	public IUnion createUnion()
            throws AAOMException
    {
        IUnion ret = (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createUnion());

        getContext().registerTouchable(this, ret.getID());
        return ret;
    }

    @Override
	public int getArcRadius()
    {
        return getMyDelegate().getArcRadius();
    }

    @Override
	public short getAttrHandling()
    {
        return getMyDelegate().getAttrHandling();
    }

    @Override
	public int getBackgroundColor()
    {
        return getMyDelegate().getBackgroundColor();
    }

    /**
     * Each collection getter wraps the delegate's objects for this context. It then copies the
     * resulting list into a typed array sized to that list.
     */
    @Override
	public IModel[] getBusinessModels()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getBusinessModels());
        return (IModel[])list.toArray(new IModel[list.size()]);
    }

    @Override
	public IComObjOcc[] getComObjOccs()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getComObjOccs());

        return (IComObjOcc[])list.toArray(new IComObjOcc[list.size()]);
    }

    @Override
	public int getCurveRadius()
    {
        return getMyDelegate().getCurveRadius();
    }

    @Override
	public int getFlags()
    {
        return getMyDelegate().getFlags();
    }

    @Override
	public IGfxObj[] getGfxObjs()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getGfxObjs());

        return (IGfxObj[])list.toArray(new IGfxObj[list.size()]);
    }

    @Override
	public short getGridSize()
    {
        return getMyDelegate().getGridSize();
    }

    @Override
	public ILane[] getLanes()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getLanes());

        return (ILane[])list.toArray(new ILane[list.size()]);
    }

    @Override
	public IObjOcc[] getObjOccs()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getObjOccs());

        return (IObjOcc[])list.toArray(new IObjOcc[list.size()]);
    }

    @Override
	public IModel getOriginalModel()
    {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOriginalModel());
    }

    @Override
	public short getPrintScale()
    {
        return getMyDelegate().getPrintScale();
    }

    @Override
	public short getScale()
    {
        return getMyDelegate().getScale();
    }

    @Override
	public IConnectableDef[] getSuperordinatedConnectableDefs()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getSuperordinatedConnectableDefs());

        return (IConnectableDef[])list.toArray(new IConnectableDef[list.size()]);
    }

    @Override
	public ITextOcc[] getTextOccs()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getTextOccs());

        return (ITextOcc[])list.toArray(new ITextOcc[list.size()]);
    }

    @Override
	public IUnion[] getUnions()
    {
        List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getUnions());

        return (IUnion[])list.toArray(new IUnion[list.size()]);
    }

	@Override
	public IAttrOcc[] getAttrOccs()
	{
	    List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getAttrOccs());
        return (IAttrOcc[])list.toArray(new IAttrOcc[list.size()]);
    }

	@Override
	public ICxnOcc[] getCxnOccs()
	{
	    List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getCxnOccs());
        return (ICxnOcc[])list.toArray(new ICxnOcc[list.size()]);
	}
	

	@Override
	public IExtCxnOcc[] getExtCxnOccs() 
	{
	    List list = AContextHelper.createFilteredWrapper(getContext(),
                        getMyDelegate().getExtCxnOccs());
         return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
	}

	/**
	 * Bounds are inclusive: 0 and 100 pass, and 101 fails with AAOMException(7L). The check runs
	 * before the delegate changes, so a rejected value also registers no touch.
	 */
	@Override
    public void setArcRadius(int i_Val) throws AAOMException
    {
        rangeCheck(0, 100, i_Val);
        getMyDelegate().setArcRadius(i_Val);
		getContext().registerTouchable(this, getID());
    }

	@Override
    public void setAttrHandling(short i_Val)
            throws AAOMException
    {
        getMyDelegate().setAttrHandling(i_Val);
        getContext().registerTouchable(this, getID());
    }

	@Override
    public void setBackgroundColor(int i_Val)
            throws AAOMException
    {
        getMyDelegate().setBackgroundColor(i_Val);
        getContext().registerTouchable(this, getID());
    }

	@Override
    public void setCurveRadius(int i_Val)
            throws AAOMException
    {
        // Same inclusive 0..100 check as the arc radius.
        rangeCheck(0, 100, i_Val);
        getMyDelegate().setCurveRadius(i_Val);
        getContext().registerTouchable(this, getID());
    }

	@Override
    public void setFlags(int i_Val)
            throws AAOMException
    {
        getMyDelegate().setFlags(i_Val);
        getContext().registerTouchable(this, getID());
    }

	@Override
    public void setGridSize(short i_Val)
            throws AAOMException
    {
        // Grid size must lie in 20..1000 inclusive; for example, 19 is rejected before the
        // delegate is touched.
        rangeCheck(20, 1000, i_Val);
        getMyDelegate().setGridSize(i_Val);
		getContext().registerTouchable(this, getID());
    }

	@Override
    public void setOriginalModel(IModel i_Val)
            throws AAOMException
    {
        // The argument must be an AModel or null; null clears the original model on the delegate.
        IModel mod = i_Val != null ? ((AModel)i_Val).getMyDelegate() : null;
        getMyDelegate().setOriginalModel(mod);
    }

	@Override
    public void setPrintScale(short i_Val)
            throws AAOMException
    {
        // Print scale must lie in 1..1000 inclusive.
        rangeCheck(1, 1000, i_Val);
        getMyDelegate().setPrintScale(i_Val);
		getContext().registerTouchable(this, getID());
    }

	@Override
    public void setScale(short i_Val)
            throws AAOMException
    {
        // Scale must lie in 10..400 inclusive; for example, 400 passes and 401 throws.
        rangeCheck(10, 400, i_Val);
        getMyDelegate().setScale(i_Val);
		getContext().registerTouchable(this, getID());
    }

	@Override
	public IVariant getVariantMaster()
	{
		return (IVariant) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getVariantMaster());
	}

	@Override
	public IGUID getVariantMasterGUID()
	{
		return getMyDelegate().getVariantMasterGUID();
	}

	@Override
	public IVariant[] getVariants()
	{
        List list = AContextHelper.createFilteredWrapper(getContext(), 
                getMyDelegate().getVariants());
        return (IVariant[]) list.toArray(new IVariant[list.size()]);
	}

	@Override
	public void setVariantMaster(IVariant i_Master) throws AAOMException
	{
		// The variant passed must be an AModel, whose delegate becomes the master; null clears it.
		IModel master = i_Master != null ? ((AModel)i_Master).getMyDelegate() : null;
		getMyDelegate().setVariantMaster(master);
	}

	@Override
	public void setVariantMasterGUID(IGUID i_GUID) throws AAOMException
	{
		getMyDelegate().setVariantMasterGUID(i_GUID);
	}

	@Override
	public IGUID getGUID()
	{
		return getMyDelegate().getGUID();
	}

	@Override
	public void setGUID(IGUID p_GUID) throws AAOMException
	{
		// After the model's GUID changes, every current lane gets a freshly generated GUID, with
		// one generator call per lane.
		getMyDelegate().setGUID(p_GUID);
        // give the lane objects new guids too
        for(ILane lane : getLanes())
        {
        	lane.setGUID(AGUIDGenerator.theInstance().createNewGUID());
        }
	}

	@Override
	public IGroup getGroup()
	{
		return (IGroup) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getGroup());
	}
	
	@Override
	public IOID getGroupID()
	{
		return getMyDelegate().getGroupID();
	}

	@Override
	public void setGroup(IGroup p_Group)throws AAOMException
	{
		// p_Group must be an AGroup. After the move, makeNameUnique writes each name attribute
		// back with its current text, so setText runs again with the model in its new group.
		getMyDelegate().setGroup(((AGroup)p_Group).getMyDelegate());
		ANameHelper.makeNameUnique(this);
	}
    
    /**
     * Package-level access to the wrapped model; setOriginalModel and setVariantMaster use it to
     * unwrap AModel arguments.
     */
    IModel getMyDelegate()
    {
        return (IModel)getDelegate();
    }

    /**
     * Collects, in the given language, the names of other models of the same type in this model's
     * group. A new model other than this one, of the same type and with a name in that language,
     * contributes its name from memory. Every other group member is only collected by ID: this
     * model itself, models that are not new, new models of another type, and new models without a
     * name. Their name attributes are then fetched in one use case call.
     */
    @Override
	public Set<String> getPossiblyColidatingNames(ILanguage i_Language)
    {
        IModel[] models = getGroup().getModels();
        Set<String> names = new HashSet<String>(models.length);
        Set<IOID> needToLoad = new HashSet<IOID>(models.length);
        for (IModel m : models)
        {
            IAttrTextDef text;
            if (m.isNew() && !m.getID().equals(getID()) && 
                m.getTypeNum() == getTypeNum() && 
                ((text = (IAttrTextDef)m.getAttr(1, i_Language)) != null))
            {
                names.add(text.getText());
            }
            else
            {
                needToLoad.add(m.getID());
            }
        }
        // Skipped when every group member was resolved from memory. If the use case throws, the
        // error is logged and the names gathered so far are returned.
        if (needToLoad.size() > 0)
        {
            try
            {
                // load the name attributes of the remaining models
                IUseCaseResult result = getContext().execUseCase(6606,
                     new AUCParam[]{ new AUCParamOIDArray(needToLoad.toArray(new IOID[needToLoad.size()])),
                     new AUCParamOID(i_Language.getID()) }, null);
                
                for (IArisObject o : result.getInitialObjects())
                {
                    IAttrTextDef text = (IAttrTextDef)o;
                    // Mirrors the in-memory filter: this model's own name and names of models of
                    // another type are dropped.
                    if (!text.getParentID().equals(getID()) && 
                        text.getParent().getTypeNum() == getTypeNum())
                    {
                        names.add(text.getText());
                    }
                }
                result.release();
            }
            catch (AAOMException e)
            {
                // cannot be...
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            }
        }
        return names;
    }
    
    @Override
	public void touch()
    {
        // Touches the model object held by the context's direct context under this ID, not this
        // wrapper.
        IModel m = (IModel)getContext().getDirectCtx().lookupObject(getID());
        ATouchHelper.touch(m, getContext());
    }

    @Override
	public
    IGUID getTypeGUID()
    {
        return getMyDelegate().getTypeGUID();
    }

    @Override
	public
    void setTypeGUID(IGUID p_TypeGUID) throws AAOMException
    {
        getMyDelegate().setTypeGUID(p_TypeGUID);
        getContext().registerTouchable(this, getID());
    }
    
    /**
     * Inclusive range test shared by the numeric setters; it throws before any state is changed.
     */
    private void rangeCheck(int min, int max, int value) throws AAOMException
    {
        if (value < min || value > max) throw new AAOMException(7L);
    }

	@Override
	public IGUID getTemplateGUID()
	{
		return getMyDelegate().getTemplateGUID();
	}

	@Override
	public void setTemplateGUID(IGUID i_TemplateGUID) throws AAOMException
	{
		getMyDelegate().setTemplateGUID(i_TemplateGUID);
        getContext().registerTouchable(this, getID());
	}

	@Override
	public ATimeStamp getLastUpdated() 
	{
		return getMyDelegate().getLastUpdated();
	}

    
    @Override
	public void setLastUpdated(ATimeStamp p_Timestamp) 
    {
    	getMyDelegate().setLastUpdated(p_Timestamp);
    }

	@Override
	public IUser getLockOwner() throws AAOMException 
	{    
	    return (IUser) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLockOwner());
	}

    /**
     * The public setter always checks relations when unlocking.
     */
    @Override
    public void setLockOwner(IUser p_LockOwner) throws AAOMException 
    {
    	setLockOwner(p_LockOwner, true);
    }
	

    /**
     * Every lock change funnels through here. The context must allow permanent locking, otherwise
     * AAOMAccessException(2L) is thrown. A non-null owner is checked for lockability against the
     * current owner. Null is checked for unlockability, with p_CheckRelations passed on. Only
     * after these checks pass is the delegate's owner set, unwrapped from AUser.
     */
    public void setLockOwner(IUser p_LockOwner, boolean p_CheckRelations)
			throws AAOMException {
	      if (!getContext().canLockPermanent()) throw new AAOMAccessException(2L, getID());
          if (p_LockOwner != null)
          	APermanentLockingHelper.checkIfPermanentlyLockable(this, getLockOwner(), p_LockOwner, getContext());
          else
          	APermanentLockingHelper.checkIfPermanentlyUnlockable(this, getLockOwner(), p_CheckRelations, getContext());
          getMyDelegate().setLockOwner(p_LockOwner != null ? ((AUser)p_LockOwner).getMyDelegate() : null);

		
	}
	
	@Override
	public void lockPermanent() throws AAOMException {
			// Locks the model for the context's login user.
			setLockOwner(APermanentLockingHelper.getLoginUser(getContext()));
	}

    @Override
	public void lockPermanent(IUser p_LockOwner) throws AAOMException 
    {
        // Locking for a named user needs a non-null user and a system-user context.
        if (p_LockOwner == null) throw new IllegalArgumentException("Parameter p_LockOwner is null not allowed.");
        setLockOwnerWithSystemCheck(p_LockOwner);
	}
    
    @Override
    public void unlockPermanent() throws AAOMException
    {
        	// Self-unlock passes false and so skips the relation check. unlockPermanentAdmin goes
        	// through setLockOwner(IUser) and therefore does check relations.
        	setLockOwner(null, false);
    }

    @Override
	public void unlockPermanentAdmin() throws AAOMException
    {
        setLockOwnerWithSystemCheck(null);
	}

	/**
	 * The system-user check runs before any lock checks.
	 */
	private void setLockOwnerWithSystemCheck(IUser p_LockOwner) throws AAOMException {
		if (!getContext().isSystemUser()) throw new AAOMAccessException(2L, getID());
         setLockOwner(p_LockOwner);
    }

	@Override
    public 
    void delete() throws AAOMException
    {
		// When both a login user ID and a lock owner exist, only that owner may delete; anyone
		// else gets AAOMLockException naming the owner. Without either of them, deletion goes
		// straight to super.delete.
		if (getContext().getLoginUserID() != null && getLockOwner() != null)
		{
		    if (!getLockOwner().getID().equals(getContext().getLoginUserID()))
		    {
		        throw new AAOMLockException(getID(), APermanentLockingHelper.getUserName(getLockOwner(), getContext()), "");
		    }
		}
        super.delete();
    }

}
