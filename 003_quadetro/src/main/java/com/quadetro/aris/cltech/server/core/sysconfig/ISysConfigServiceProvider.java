/*
 * Keeps a static registry of ISysConfigServiceDelegate objects, keyed by each delegate's own
 * _getKey() value and shared by every caller of these methods.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISysConfigServiceProvider {
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * A later delegate with an equal key replaces the earlier one.
     */
    public static void add(ISysConfigServiceDelegate delegate) {
        g_Delegates.put(delegate._getKey(), delegate);
    }

    /**
     * Returns null when no delegate is registered under key.
     */
    public static ISysConfigServiceDelegate get(String key) {
        return (ISysConfigServiceDelegate) g_Delegates.get(key);
    }

    public static void remove(String key) {
        g_Delegates.remove(key);
    }
}
