/*
 * Forwards the locking component's queries and lock requests, unchanged, to the object from the
 * inherited _getDelegate(), cast to ILockingComponentBI. The query methods return
 * ILockInfoIteratorBI objects. The lock, unlock and admin-unlock methods return
 * ILockProgressResultBI objects, whose getResult leads on to an ILockResultIteratorBI. Each of
 * those types has its own delegate, factory and provider in this package. A ServerException from
 * the delegate reaches the caller, because nothing here catches it.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate object for {@link ILockingComponentBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public class ILockingComponentDelegate extends ADelegate implements ILockingComponentBI {
    /**
     * Hands the key, wrapped implementation and flag to ADelegate; no other state is kept here.
     */
    public ILockingComponentDelegate(String key, ILockingComponentBI aLocalRemote, boolean asDefault) {
        super(key, aLocalRemote, asDefault);
    }

    /**
     * The six locked-model and locked-object-definition queries pass the same VQueryLock object
     * unchanged. Only the delegate method they call differs: by user, by user and group, or by
     * group.
     */
    public ILockInfoIteratorBI getLockedModelsByUser(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedModelsByUser(aQueryLock);
    }

    public ILockInfoIteratorBI getLockedModelsByUserAndGroup(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedModelsByUserAndGroup(aQueryLock);
    }

    public ILockInfoIteratorBI getLockedModelsByGroup(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedModelsByGroup(aQueryLock);
    }

    public ILockInfoIteratorBI getLockedObjDefsByUser(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedObjDefsByUser(aQueryLock);
    }

    public ILockInfoIteratorBI getLockedObjDefsByUserAndGroup(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedObjDefsByUserAndGroup(aQueryLock);
    }

    public ILockInfoIteratorBI getLockedObjDefsByGroup(VQueryLock aQueryLock) throws ServerException {
        return _delegate().getLockedObjDefsByGroup(aQueryLock);
    }

    /**
     * The ID array goes to the delegate as is; this class does not check it for null, empty or
     * duplicate entries.
     */
    public ILockInfoIteratorBI getModelLockInfo(long aServerId, VSOID[] aModelIDs) throws ServerException {
        return _delegate().getModelLockInfo(aServerId, aModelIDs);
    }

    public ILockInfoIteratorBI getObjDefLockInfo(long aServerId, VSOID[] aObjDefIDs) throws ServerException {
        return _delegate().getObjDefLockInfo(aServerId, aObjDefIDs);
    }

    /**
     * Takes a single object-definition ID and returns an iterator, not a boolean; that iterator
     * comes straight from the delegate.
     */
    public ILockInfoIteratorBI isLockedByModels(long aServerId, VSOID aObjDefID) throws ServerException {
        return _delegate().isLockedByModels(aServerId, aObjDefID);
    }

    /**
     * Models, object definitions and groups each have their own lock method, and all three pass
     * one VLockElements value through to the delegate.
     */
    public ILockProgressResultBI lockModels(VLockElements aLockElements) throws ServerException {
        return _delegate().lockModels(aLockElements);
    }

    public ILockProgressResultBI lockObjDefs(VLockElements aLockElements) throws ServerException {
        return _delegate().lockObjDefs(aLockElements);
    }

    public ILockProgressResultBI lockGroups(VLockElements aLockElements) throws ServerException {
        return _delegate().lockGroups(aLockElements);
    }

    /**
     * The unlock methods mirror the lock methods, each taking a VUnlockElements value and calling
     * the delegate method of the same name.
     */
    public ILockProgressResultBI unlockModels(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().unlockModels(aUnlockElements);
    }

    public ILockProgressResultBI unlockObjDefs(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().unlockObjDefs(aUnlockElements);
    }

    public ILockProgressResultBI unlockGroups(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().unlockGroups(aUnlockElements);
    }

    /**
     * The admin-unlock variants take the same VUnlockElements argument but call separate delegate
     * methods; any difference in effect lies in the delegate.
     */
    public ILockProgressResultBI adminUnlockModels(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().adminUnlockModels(aUnlockElements);
    }

    public ILockProgressResultBI adminUnlockObjDefs(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().adminUnlockObjDefs(aUnlockElements);
    }

    public ILockProgressResultBI adminUnlockGroups(VUnlockElements aUnlockElements) throws ServerException {
        return _delegate().adminUnlockGroups(aUnlockElements);
    }

    /**
     * Returns the delegate's user array for the server ID unchanged.
     */
    public VUser[] getUsers(long aServerId) throws ServerException {
        return _delegate().getUsers(aServerId);
    }

    /**
     * Passes the group ID array through unchecked and returns the delegate's array as is.
     */
    public VGroup[] getGroups(long aServerId, VSOID[] aGroupIDs) throws ServerException {
        return _delegate().getGroups(aServerId, aGroupIDs);
    }

    /**
     * Reports the wrapped implementation's version, not a value of this class.
     */
    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI";
    }

    public String _getProvider() {
        // Plain string naming ILockingComponentProvider; it must be changed by hand if that class
        // moves.
        return "com.quadetro.aris.cltech.common.core.locking.ILockingComponentProvider";
    }

    public String _getJndiName() {
        return "quadetro.com/aris/locking.ILockingComponentBean";
    }

    /**
     * Throws ClassCastException if the wrapped object does not implement ILockingComponentBI.
     */
    private ILockingComponentBI _delegate() {
        return (ILockingComponentBI) _getDelegate();
    }
}
