/*
 * Keeps one registry of ILoginDelegate objects for the whole process, keyed by _getKey(), in a
 * synchronized HashMap shared by the static methods.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ILoginProvider
{
    public ILoginProvider()
    {
    }

    public static void add(ILoginDelegate delegate)
    {
        // Adding under a key that is already present overwrites the earlier delegate.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ILoginDelegate get(String key)
    {
        // Returns null when nothing is registered under key; removing an absent key does nothing.
        return (ILoginDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // Each single map operation is synchronized across threads.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
