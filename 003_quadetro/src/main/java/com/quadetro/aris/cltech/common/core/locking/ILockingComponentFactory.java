/*
 * Creates ILockingComponentBI adapters: it wraps the implementation in a new
 * ILockingComponentDelegate, passes it to the ACLManager singleton's createAdapter and casts the
 * returned object back.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory object for {@link ILockingComponentBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockingComponentFactory {
    public static ILockingComponentBI createAdapter(String key, ILockingComponentBI aLocalRemote, boolean asDefault) {
        ILockingComponentDelegate delegate = new ILockingComponentDelegate(key, aLocalRemote, asDefault);
        return (ILockingComponentBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Omitting the flag is the same as passing false for asDefault.
     */
    public static ILockingComponentBI createAdapter(String key, ILockingComponentBI aLocalRemote) {
        return createAdapter(key, aLocalRemote, false);
    }
}
