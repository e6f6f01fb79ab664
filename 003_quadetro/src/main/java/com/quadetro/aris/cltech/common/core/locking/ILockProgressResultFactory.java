/*
 * Creates ILockProgressResultBI adapters: it wraps the implementation in a new
 * ILockProgressResultDelegate, hands it to the ACLManager singleton's createAdapter and casts the
 * result back.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Factory object for {@link ILockProgressResultBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockProgressResultFactory {
    public static ILockProgressResultBI createAdapter(String key, ILockProgressResultBI aLocalRemote, boolean asDefault) {
        ILockProgressResultDelegate delegate = new ILockProgressResultDelegate(key, aLocalRemote, asDefault);
        return (ILockProgressResultBI) ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Omitting the flag is the same as passing false for asDefault.
     */
    public static ILockProgressResultBI createAdapter(String key, ILockProgressResultBI aLocalRemote) {
        return createAdapter(key, aLocalRemote, false);
    }
}
