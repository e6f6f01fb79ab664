/*
 * Keeps one registry of IArisLoginDelegate objects for the whole process, keyed by _getKey(), in a
 * synchronized HashMap shared by the static methods.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IArisLoginProvider
{
    public IArisLoginProvider()
    {
    }

    public static void add(IArisLoginDelegate delegate)
    {
        // Adding under a key that is already present replaces the earlier delegate.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IArisLoginDelegate get(String key)
    {
        // Returns null for an unknown key; removing an absent key does nothing.
        return (IArisLoginDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // Each single map operation is synchronized, so concurrent threads do not corrupt the map.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
