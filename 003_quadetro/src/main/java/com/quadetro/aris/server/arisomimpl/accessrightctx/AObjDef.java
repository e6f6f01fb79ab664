/*
 * Wraps an object definition so that each call goes through the access-right context before it
 * reaches the underlying object. Plain values come straight from the delegate. Calls that return
 * other model objects pass the delegate's results through AContextHelper.createFilteredWrapper, so
 * they come back bound to the same context. Each mutating call first checks hasReadAccess or
 * hasWriteAccess on this object, and on any wrapper passed in, then unwraps that argument and
 * forwards it. A failed check throws AAOMAccessException with code 4L and this object's ID, and
 * write access is further narrowed by the lock owner that the delegate reports.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjDef extends AHasGroup implements IObjDef {

    public AObjDef(IArisObject delegate,
                   AAccessRightContext context) {
        super(delegate, context);
    }

    @Override
    public Object getExtension(String extensionName) {
        // The tester is built from the access flags as they stand at call time. In
        // write-test-on-save mode, calling hasWriteAccess here also registers this object with the
        // context. Other extension names fall through to the superclass.
        if ("AccessRightTester".equalsIgnoreCase(extensionName))
            return new AAccessRightTester(hasWriteAccess(), hasReadAccess());
        return super.getExtension(extensionName);
    }
    
    @Override
    public void assignModel(IModel model) throws AAOMException {
        // Attaching a model needs only read access on this definition, but write access on the
        // model. The cast requires an AModel wrapper, so any other IModel fails with
        // ClassCastException before the checks run.
        if (hasReadAccess() && ((AModel) model).hasWriteAccess())
            getMyDelegate().assignModel(
                    ((AModel) model).getMyDelegate());
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void assignModel(IModel model, IConnectableDef.OccPlacementBehaviour behaviour) throws AAOMException {
        // Same checks as the one-argument form, and behaviour is passed to the delegate unchanged.
        if (hasReadAccess() && ((AModel) model).hasWriteAccess())
            getMyDelegate().assignModel(
                    ((AModel) model).getMyDelegate(), behaviour);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public ICxnDef createCxnDef(IObjDef toObj, int subTypeNum) throws AAOMException {

        // Both ends need only read access. The target must be an AObjDef wrapper, and its delegate
        // rather than the wrapper is handed down, so the delegate receives its own kind of object.
        // The new connection is wrapped in this context before it is returned.
        if (hasReadAccess() &&
                ((AObjDef) toObj).hasReadAccess())
            return (ICxnDef) AContextHelper.createFilteredWrapper(
                    getContext(),
                    getMyDelegate().createCxnDef(
                            ((AObjDef) toObj).getMyDelegate(),
                            subTypeNum));

        throw new AAOMAccessException(4L,
                getID());
    }

    @Override
    public ICxnDef createCxnDef(IGUID guid, IObjDef toObj, int subTypeNum) throws AAOMException {

        // Same checks and wrapping as the overload above, with guid forwarded to the delegate as
        // given.
        if (hasReadAccess() &&
                ((AObjDef) toObj).hasReadAccess())
            return (ICxnDef) AContextHelper.createFilteredWrapper(
                    getContext(),
                    getMyDelegate().createCxnDef(guid,
                            ((AObjDef) toObj).getMyDelegate(),
                            subTypeNum));

        throw new AAOMAccessException(4L,
                getID());
    }

    @Override
    public IModel[] getAssignedModels() {
        // The array getters share one pattern: the delegate's result goes through
        // createFilteredWrapper, which yields a List, and the returned array is sized from that
        // list rather than from the delegate's result.
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getAssignedModels());
        return (IModel[]) wrapped.toArray(new IModel[wrapped.size()]);
    }

    @Override
    public int getDefaultSymbolNum() {
        return getMyDelegate().getDefaultSymbolNum();
    }

    @Override
    public ICxnDef[] getOutgoingCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingCxns());
        return (ICxnDef[]) wrapped.toArray(new ICxnDef[wrapped.size()]);
    }

    @Override
    public ICxnDef[] getCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getCxns());
        return (ICxnDef[]) wrapped.toArray(new ICxnDef[wrapped.size()]);
    }
    
    @Override
    public ICxnDefBase[] getCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getCxnBases());
        return (ICxnDefBase[]) wrapped.toArray(new ICxnDefBase[wrapped.size()]);
    }    
    
    @Override
    public IExtCxnDef[] getExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getExtCxns());
        return (IExtCxnDef[]) wrapped.toArray(new IExtCxnDef[wrapped.size()]);
    }    

    @Override
    public ICxnDefBase[] getIncomingCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingCxnBases());
        return (ICxnDefBase[]) wrapped.toArray(new ICxnDefBase[wrapped.size()]);
    }    

    @Override
    public ICxnDefBase[] getOutgoingCxnBases() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingCxnBases());
        return (ICxnDefBase[]) wrapped.toArray(new ICxnDefBase[wrapped.size()]);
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
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingCxns());
        return (ICxnDef[]) wrapped.toArray(new ICxnDef[wrapped.size()]);
    }

    @Override
    public void setDefaultSymbolNum(int symbolNum) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setDefaultSymbolNum(symbolNum);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setSubTypeNum(int subTypeNum) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setSubTypeNum(subTypeNum);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void setDefaultSymbolGUID(IGUID symbolGUID) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setDefaultSymbolGUID(symbolGUID);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public void unassignModel(IModel model) throws AAOMException {
        // Unlike assignModel, removing a model needs write access on both this definition and the
        // model.
        if (hasWriteAccess() && ((AModel) model).hasWriteAccess())
            getMyDelegate().unassignModel(
                    ((AModel) model).getMyDelegate());
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IExtCxnDef createExtCxnDef(IConnectableDef toObj, int subTypeNum) throws AAOMException {

        // The target may be any AArisObject wrapper, not only an AObjDef. Its raw delegate is cast
        // to IConnectableDef before it is forwarded.
        if (hasReadAccess() &&
                ((AArisObject) toObj).hasReadAccess()) {
            return (IExtCxnDef) AContextHelper.createFilteredWrapper(
                    getContext(),
                    getMyDelegate().createExtCxnDef(
                    ((IConnectableDef) ((AArisObject) toObj).getDelegate()),
                            subTypeNum));
        }

        throw new AAOMAccessException(4L,
                getID());
    }

    @Override
    public IExtCxnDef[] getOutgoingExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnDef[]) wrapped.toArray(new IExtCxnDef[wrapped.size()]);
    }

    @Override
    public IExtCxnDef[] getIncomingExtCxns() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getIncomingExtCxns());
        return (IExtCxnDef[]) wrapped.toArray(new IExtCxnDef[wrapped.size()]);
    }

    @Override
    public IOcc[] getOccs() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getOccs());
        return (IOcc[]) wrapped.toArray(new IOcc[wrapped.size()]);
    }

    @Override
    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }

    @Override
    public void setReorgFlag(int reorgFlag) throws AAOMException {
        if (hasWriteAccess())
            getMyDelegate().setReorgFlag(reorgFlag);
        else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    @Override
    public void setGUID(IGUID guid) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setGUID(guid);
        } else
            throw new AAOMAccessException(4L,
                    getID());
    }

    @Override
    public IVariant getVariantMaster() {
        return (IVariant) AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getVariantMaster());
    }

    @Override
    public IGUID getVariantMasterGUID() {
        return getMyDelegate().getVariantMasterGUID();
    }

    @Override
    public IVariant[] getVariants() {
        List wrapped = AContextHelper.createFilteredWrapper(
                getContext(), getMyDelegate().getVariants());
        return (IVariant[]) wrapped.toArray(new IVariant[wrapped.size()]);
    }

    @Override
    public void setVariantMaster(IVariant master) throws AAOMException {
        AObjDef objDef = (AObjDef) master;
        // A null master only needs write access on this object and is forwarded as null. A
        // non-null master must already be an AObjDef, because the cast above runs before any
        // check, and it must also pass its own write check; its delegate is what gets stored.
        if (hasWriteAccess() && (objDef == null || objDef.hasWriteAccess())) {
            getMyDelegate().setVariantMaster(
                    objDef != null ? (IVariant) ((AArisObject) master).getDelegate() : null);
        } else {
            throw new AAOMAccessException(4L,
                    getID());
        }
    }

    @Override
    public void setVariantMasterGUID(IGUID guid) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setVariantMasterGUID(guid);
        } else
            throw new AAOMAccessException(4L,
                    getID());
    }

    /**
     * Narrows the generic delegate to IObjDef. It is package-private so other wrappers in this
     * package can unwrap an AObjDef argument.
     */
    IObjDef getMyDelegate() {
        return (IObjDef) getDelegate();
    }
    
    @Override
    public ATimeStamp getLastUpdated() {
        return getMyDelegate().getLastUpdated();
    }
    
    @Override
    public void setLastUpdated(ATimeStamp timestamp) {
        // No access check here, unlike the other setters, so the timestamp is forwarded whatever
        // the rights.
        getMyDelegate().setLastUpdated(timestamp);
    }
    
    @Override
    public IUser getLockOwner() throws AAOMException {
        return (IUser) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLockOwner());
    }
    
    @Override
    public void setLockOwner(IUser user) throws AAOMException {
        // Clearing the lock with a null user skips the write check entirely. Setting an owner
        // requires write access and an AUser wrapper, whose delegate is what gets stored.
        if (user == null || hasWriteAccess())
            getMyDelegate().setLockOwner(user != null ? ((AUser) user).getMyDelegate() : null);
        else
            throw new AAOMAccessException(4L, getID());
    }    
    
    @Override
    boolean hasDeleteAccess() {
        // A permanent lock held by another user blocks deletion before the inherited rights are
        // consulted.
        if (isPermanentlyLockedByOtherUser())
            return false;
        return super.hasDeleteAccess();
    }
    
    @Override
    boolean hasWriteAccess() {
        // in write-test mode the write is only recorded and granted here
        if (getContext().isWriteTestOnSave()) {
            // In this mode every call registers this object with the context, including calls made
            // through getExtension. Because this branch comes first, the lock check below is
            // skipped and another user's lock does not deny the write.
            getContext().registerWriteOnObject(this);
            return true;
        }
        // Outside test mode, a lock held by anyone other than the login user denies writing, even
        // if the inherited rights would allow it.
        if (isPermanentlyLockedByOtherUser())
            return false;
        return super.hasWriteAccess();
    }
    
    private boolean isPermanentlyLockedByOtherUser() {
        try {
            // No owner means the object is not locked. Otherwise the wrapped owner is compared
            // with the context's login user via equals. getLockOwner runs twice here, each time
            // going through the delegate and createFilteredWrapper.
            return getLockOwner() != null && !getLockOwner().equals(getContext().getLoginUser());
        } catch (AAOMException ex) {
            // If the owner cannot be read, the failure is logged and the object counts as
            // unlocked, so access falls back to the inherited rights.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Could not get lock owner info.");
            return false;
        }
    }
}
