/*
 * Process-wide registry of IPropertyServiceDelegate objects, keyed by each delegate's _getKey()
 * value and held in one synchronized map created in the static initializer.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IPropertyServiceProvider
{
    private static Map g_Delegates;

    public static void add(IPropertyServiceDelegate delegate)
    {
        // Registering a second delegate with the same key replaces the first.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IPropertyServiceDelegate get(String key)
    {
        // Null when nothing is registered under the key.
        return (IPropertyServiceDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    static 
    {
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
