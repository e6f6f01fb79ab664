/*
 * Keeps one static registry of IScriptAdminDelegate objects, keyed by each delegate's own key and
 * shared by every caller.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IScriptAdminProvider
{

    public IScriptAdminProvider()
    {
    }

    public static void add(IScriptAdminDelegate delegate)
    {
        // A later delegate with an equal key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IScriptAdminDelegate get(String key)
    {
        // Returns null when nothing is stored under the key.
        return (IScriptAdminDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    /**
     * Declared last, but as a static initializer it runs when the class is initialized, before any
     * static method here can reach it.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

}
