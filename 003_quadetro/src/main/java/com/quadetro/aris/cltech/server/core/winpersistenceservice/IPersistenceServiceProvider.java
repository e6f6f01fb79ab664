/*
 * Process-wide registry of IPersistenceServiceDelegate objects, keyed by their _getKey() value and
 * kept in a synchronized map.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IPersistenceServiceProvider
{
    /**
     * Replaces any earlier delegate with the same key; get returns null for a key that was never
     * added or was removed.
     */
    public static void add(IPersistenceServiceDelegate delegate)
    { g_Delegates.put(delegate._getKey(), delegate); }

    public static IPersistenceServiceDelegate get(String key)
    { return (IPersistenceServiceDelegate)g_Delegates.get(key); }

    public static void remove(String key)
    { g_Delegates.remove(key); }

    /**
     * Each single call is synchronized, but a get followed by an add is not atomic as a pair.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
}
