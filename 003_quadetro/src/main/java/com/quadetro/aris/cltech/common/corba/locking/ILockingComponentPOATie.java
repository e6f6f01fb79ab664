/*
 * Serves the locking interface without subclassing it for each implementation, by passing every
 * call on to a separately supplied `ILockingComponentOperations` object. The inherited `_invoke`
 * decodes a request and calls one of the methods here, which forwards it unchanged to `delegate`
 * and returns its result or lets its `ServerException` propagate back for encoding. The POA given
 * at construction, if any, becomes the servant's default POA.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

public class ILockingComponentPOATie extends ILockingComponentPOA {

    /**
     * Receives every forwarded call. It is set by a constructor or the setter; if it is null, the
     * first dispatched call fails with NullPointerException.
     */
    private ILockingComponentOperations delegate;
    /**
     * Stays null with the one-argument constructor, which makes `_default_POA` fall back to the
     * inherited default.
     */
    private POA poa;

    /**
     * Constructor
     */
    public ILockingComponentPOATie(ILockingComponentOperations delegate) {
        this.delegate = delegate;
    }

    /**
     * Constructor
     */
    public ILockingComponentPOATie(ILockingComponentOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    /**
     * Get the delegate
     */
    public ILockingComponentOperations _delegate() {
        return delegate;
    }

    /**
     * Set the delegate
     */
    public void _delegate(ILockingComponentOperations delegate) {
        // Replacing the delegate redirects all later forwarded calls; a call already in progress
        // keeps the object it read at its start.
        this.delegate = delegate;
    }

    public POA _default_POA() {
        // A supplied POA takes precedence. Otherwise the inherited `Servant` default is used,
        // which is the root POA of the ORB.
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    }

    /*

     [ILockingComponentPOATie] forwarding operations

    */

    public ILockInfoIterator getLockedModelsByUser(VQueryLock query)
            throws ServerException {
        // Each forwarding method passes its arguments through unchanged and neither catches nor
        // converts exceptions. A `ServerException` from the delegate therefore reaches the
        // superclass dispatcher and becomes an exception reply.
        return delegate.getLockedModelsByUser(query);
    }

    public ILockInfoIterator getLockedModelsByUserAndGroup(VQueryLock query)
            throws ServerException {
        return delegate.getLockedModelsByUserAndGroup(query);
    }

    public ILockInfoIterator getLockedModelsByGroup(VQueryLock query)
            throws ServerException {
        return delegate.getLockedModelsByGroup(query);
    }

    public ILockInfoIterator getLockedObjDefsByUser(VQueryLock query)
            throws ServerException {
        return delegate.getLockedObjDefsByUser(query);
    }

    public ILockInfoIterator getLockedObjDefsByUserAndGroup(VQueryLock query)
            throws ServerException {
        return delegate.getLockedObjDefsByUserAndGroup(query);
    }

    public ILockInfoIterator getLockedObjDefsByGroup(VQueryLock query)
            throws ServerException {
        return delegate.getLockedObjDefsByGroup(query);
    }

    public ILockInfoIterator getModelLockInfo(long dbSessionId, VSOID[] oids)
            throws ServerException {
        return delegate.getModelLockInfo(dbSessionId, oids);
    }

    public ILockInfoIterator getObjDefLockInfo(long dbSessionId, VSOID[] oids)
            throws ServerException {
        return delegate.getObjDefLockInfo(dbSessionId, oids);
    }

    public ILockInfoIterator isLockedByModels(long dbSessionId, VSOID vsoid)
            throws ServerException {
        return delegate.isLockedByModels(dbSessionId, vsoid);
    }

    public ILockProgressResult lockModels(VLockElements lockElements)
            throws ServerException {
        return delegate.lockModels(lockElements);
    }

    public ILockProgressResult lockObjDefs(VLockElements lockElements)
            throws ServerException {
        return delegate.lockObjDefs(lockElements);
    }

    public ILockProgressResult lockGroups(VLockElements lockElements)
            throws ServerException {
        return delegate.lockGroups(lockElements);
    }

    public ILockProgressResult unlockModels(VUnlockElements lockElements)
            throws ServerException {
        return delegate.unlockModels(lockElements);
    }

    public ILockProgressResult unlockObjDefs(VUnlockElements lockElements)
            throws ServerException {
        return delegate.unlockObjDefs(lockElements);
    }

    public ILockProgressResult unlockGroups(VUnlockElements lockElements)
            throws ServerException {
        return delegate.unlockGroups(lockElements);
    }

    public ILockProgressResult adminUnlockModels(VUnlockElements lockElements)
            throws ServerException {
        return delegate.adminUnlockModels(lockElements);
    }

    public ILockProgressResult adminUnlockObjDefs(VUnlockElements lockElements)
            throws ServerException {
        return delegate.adminUnlockObjDefs(lockElements);
    }

    public ILockProgressResult adminUnlockGroups(VUnlockElements lockElements)
            throws ServerException {
        return delegate.adminUnlockGroups(lockElements);
    }

    public VUser[] getUsers(long dbSessionId)
            throws ServerException {
        return delegate.getUsers(dbSessionId);
    }

    public VGroup[] getGroups(long dbSessionId, VSOID[] userGuids)
            throws ServerException {
        return delegate.getGroups(dbSessionId, userGuids);
    }

	/**
	 * The delegate's int is returned as is and then written by the dispatcher as the 32-bit reply
	 * value.
	 */
	public int getVersionNr() {
		return delegate.getVersionNr();
	}

}  // class ILockingComponentPOATie
