/*
 * Static, synchronized registry of ILockInfoIteratorDelegate objects, keyed by each delegate's
 * _getKey().
 */
package com.quadetro.aris.cltech.common.core.locking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider object for {@link ILockInfoIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockInfoIteratorProvider {
    /**
     * Shared by all threads; each single call is synchronized, but a get followed by a remove is
     * not atomic.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * A delegate with an existing key replaces the earlier one.
     */
    public static void add(ILockInfoIteratorDelegate aDelegate) {
        g_Delegates.put(aDelegate._getKey(), aDelegate);
    }

    /**
     * Returns null for an unknown key.
     */
    public static ILockInfoIteratorDelegate get(String key) {
        return (ILockInfoIteratorDelegate) g_Delegates.get(key);
    }

    /**
     * Removing an absent key does nothing.
     */
    public static void remove(String key) {
        g_Delegates.remove(key);
    }
}
