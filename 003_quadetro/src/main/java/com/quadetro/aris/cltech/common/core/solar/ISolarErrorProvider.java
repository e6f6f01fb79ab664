/*
 * Keeps a static, class-wide registry of Solar error delegates keyed by _getKey(), with each
 * single call guarded by a synchronized map.
 */
package com.quadetro.aris.cltech.common.core.solar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISolarErrorProvider
{
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(ISolarErrorDelegate delegate)
    {
        // An existing entry with an equal key is replaced.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ISolarErrorDelegate get(String key)
    {
        // Returns null for an unknown key.
        return (ISolarErrorDelegate) g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }
}
