/*
 * Keeps one registry of ISessionCleanerDelegate objects for the whole process, keyed by each
 * delegate's _getKey() value, in a synchronized HashMap shared by add, get and remove.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISessionCleanerProvider
{
    public ISessionCleanerProvider()
    {
    }

    public static void add(ISessionCleanerDelegate delegate)
    {
        // Adding under a key that is already present replaces the earlier delegate.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ISessionCleanerDelegate get(String key)
    {
        // Returns null for an unknown key; removing an absent key leaves the map unchanged.
        return (ISessionCleanerDelegate)g_Delegates.get(key);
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
