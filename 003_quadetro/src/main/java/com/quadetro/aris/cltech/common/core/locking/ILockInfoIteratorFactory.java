/*
 * Creates ILockInfoIteratorBI adapters by wrapping the implementation in a new
 * ILockInfoIteratorDelegate, passing it to ACLManager.theInstance().createAdapter and casting the
 * result back to the interface.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory object for {@link ILockInfoIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockInfoIteratorFactory {
    public static ILockInfoIteratorBI createAdapter(String key, ILockInfoIteratorBI aLocalRemote, boolean asDefault) {
        ILockInfoIteratorDelegate delegate = new ILockInfoIteratorDelegate(key, aLocalRemote, asDefault);
        return (ILockInfoIteratorBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Same as the three-argument form with asDefault set to false.
     */
    public static ILockInfoIteratorBI createAdapter(String key, ILockInfoIteratorBI aLocalRemote) {
        return createAdapter(key, aLocalRemote, false);
    }
}
