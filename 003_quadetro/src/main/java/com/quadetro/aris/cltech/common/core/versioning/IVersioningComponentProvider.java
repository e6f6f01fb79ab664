/*
 * Keeps a static registry of IVersioningComponentDelegate objects keyed by their _getKey value, in
 * a synchronized HashMap so single calls can come from any thread.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IVersioningComponentProvider
{
    public static void add(IVersioningComponentDelegate d)
    {
        // A second delegate with an equal key replaces the first.
        g_Delegates.put(d._getKey(), d);
    }

    public static IVersioningComponentDelegate get(String key)
    {
        // Returns null for a key that was never added or has been removed.
        return (IVersioningComponentDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
}
