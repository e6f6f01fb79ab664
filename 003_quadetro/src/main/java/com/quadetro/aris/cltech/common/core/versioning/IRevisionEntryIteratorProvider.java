/*
 * Keeps a static registry of IRevisionEntryIteratorDelegate objects keyed by their _getKey value,
 * in a synchronized HashMap so single calls can come from any thread.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IRevisionEntryIteratorProvider
{
    public static void add(IRevisionEntryIteratorDelegate d)
    {
        // A second delegate with an equal key replaces the first.
        g_Delegates.put(d._getKey(), d);
    }

    public static IRevisionEntryIteratorDelegate get(String key)
    {
        // Returns null for a key that was never added or has been removed.
        return (IRevisionEntryIteratorDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
}
