/*
 * Keeps one registry of ILoginContextDelegate objects for the whole process, keyed by each
 * delegate's _getKey() value, in a synchronized HashMap.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ILoginContextProvider
{
    public ILoginContextProvider()
    {
    }

    public static void add(ILoginContextDelegate delegate)
    {
        // Adding under a duplicate key replaces the earlier delegate.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ILoginContextDelegate get(String key)
    {
        // Returns null for an unknown key; removing an absent key does nothing.
        return (ILoginContextDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // The synchronized wrapper keeps each single map operation atomic across threads.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
