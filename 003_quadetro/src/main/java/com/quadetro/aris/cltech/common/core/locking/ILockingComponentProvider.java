/*
 * Static, synchronized registry of ILockingComponentDelegate objects, keyed by each delegate's
 * _getKey().
 */
package com.quadetro.aris.cltech.common.core.locking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider object for {@link ILockingComponentBI}.
 *
 * @see com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI
 */
public final class ILockingComponentProvider {
    /**
     * One map shared by all callers and threads.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * Adding under an existing key replaces the previous delegate.
     */
    public static void add(ILockingComponentDelegate aDelegate) {
        g_Delegates.put(aDelegate._getKey(), aDelegate);
    }

    /**
     * Returns null when the key is not registered.
     */
    public static ILockingComponentDelegate get(String key) {
        return (ILockingComponentDelegate) g_Delegates.get(key);
    }

    /**
     * Removing an absent key does nothing.
     */
    public static void remove(String key) {
        g_Delegates.remove(key);
    }
}
