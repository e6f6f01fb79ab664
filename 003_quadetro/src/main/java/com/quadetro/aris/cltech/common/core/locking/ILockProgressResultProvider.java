/*
 * Static, synchronized registry of ILockProgressResultDelegate objects, keyed by each delegate's
 * _getKey().
 */
package com.quadetro.aris.cltech.common.core.locking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider object for {@link ILockProgressResultBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockProgressResultProvider {
    /**
     * One map shared by all callers and threads.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * Adding under an existing key replaces the previous delegate.
     */
    public static void add(ILockProgressResultDelegate aDelegate) {
        g_Delegates.put(aDelegate._getKey(), aDelegate);
    }

    /**
     * Returns null when the key is not registered.
     */
    public static ILockProgressResultDelegate get(String key) {
        return (ILockProgressResultDelegate) g_Delegates.get(key);
    }

    /**
     * Removing an absent key does nothing.
     */
    public static void remove(String key) {
        g_Delegates.remove(key);
    }
}
