/*
 * Static, synchronized registry of ILockResultIteratorDelegate objects, keyed by each delegate's
 * _getKey().
 */
package com.quadetro.aris.cltech.common.core.locking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider object for {@link ILockResultIteratorBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockResultIteratorProvider {
    /**
     * Each call is synchronized on its own, but a sequence of calls is not atomic.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * A delegate with an existing key replaces the earlier one.
     */
    public static void add(ILockResultIteratorDelegate aDelegate) {
        g_Delegates.put(aDelegate._getKey(), aDelegate);
    }

    /**
     * Returns null for an unknown key.
     */
    public static ILockResultIteratorDelegate get(String key) {
        return (ILockResultIteratorDelegate) g_Delegates.get(key);
    }

    /**
     * Removing an absent key does nothing.
     */
    public static void remove(String key) {
        g_Delegates.remove(key);
    }
}
