/*
 * Keeps one registry of IArisComponentDelegate objects for the whole process, keyed by each
 * delegate's _getKey() value, in a synchronized HashMap used by add, get and remove.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IArisComponentProvider
{
    public IArisComponentProvider()
    {
    }

    public static void add(IArisComponentDelegate delegate)
    {
        // Adding a delegate whose key is already present replaces the earlier entry.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IArisComponentDelegate get(String key)
    {
        // Returns null when the key is not registered; removing an absent key leaves the map
        // unchanged.
        return (IArisComponentDelegate)g_Delegates.get(key);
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
