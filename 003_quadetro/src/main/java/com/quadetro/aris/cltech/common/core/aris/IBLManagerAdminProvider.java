/*
 * Keeps one registry of IBLManagerAdminDelegate objects for the whole process, keyed by each
 * delegate's _getKey() value and stored in a synchronized HashMap.
 */
package com.quadetro.aris.cltech.common.core.aris;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBLManagerAdminProvider
{
    public IBLManagerAdminProvider()
    {
    }

    public static void add(IBLManagerAdminDelegate delegate)
    {
        // Adding under a duplicate key overwrites the earlier delegate.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBLManagerAdminDelegate get(String key)
    {
        // Returns null when the key is not registered; removing an unknown key does nothing.
        return (IBLManagerAdminDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // The synchronized wrapper keeps each single put, get or remove atomic across threads.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
