/*
 * Keeps one registry of IBLManagerDelegate objects for the whole process, keyed by _getKey(), in a
 * synchronized HashMap shared by add, get and remove.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBLManagerProvider
{
    public IBLManagerProvider()
    {
    }

    public static void add(IBLManagerDelegate delegate)
    {
        // Adding under a key that is already present replaces the earlier entry.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBLManagerDelegate get(String key)
    {
        // Returns null for an unregistered key; removing one that is absent leaves the map
        // unchanged.
        return (IBLManagerDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // The synchronized wrapper makes each single map call atomic across threads.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
