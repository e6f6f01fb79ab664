/*
 * Creates ILockResultIteratorBI adapters by wrapping the implementation in a new
 * ILockResultIteratorDelegate, passing it to ACLManager.theInstance().createAdapter and casting
 * the result back to the interface.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory object for {@link ILockResultIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockResultIteratorFactory {
    public static ILockResultIteratorBI createAdapter(String key, ILockResultIteratorBI aLocalRemote, boolean asDefault) {
        ILockResultIteratorDelegate delegate = new ILockResultIteratorDelegate(key, aLocalRemote, asDefault);
        return (ILockResultIteratorBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Same as the three-argument form with asDefault set to false.
     */
    public static ILockResultIteratorBI createAdapter(String key, ILockResultIteratorBI aLocalRemote) {
        return createAdapter(key, aLocalRemote, false);
    }
}
