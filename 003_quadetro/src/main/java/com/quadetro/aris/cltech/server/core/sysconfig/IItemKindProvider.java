/*
 * Keeps a process-wide registry of IItemKindDelegate objects keyed by each delegate's _getKey
 * value; each single add, get or remove call synchronizes on the shared map.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IItemKindProvider
{

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public IItemKindProvider()
    {
    }

    /**
     * A second delegate with an equal key replaces the first one in the map.
     */
    public static void add(IItemKindDelegate iitemkinddelegate)
    {
        g_Delegates.put(iitemkinddelegate._getKey(), iitemkinddelegate);
    }

    /**
     * Returns null when no delegate is registered under the key; removing a missing key has no
     * effect.
     */
    public static IItemKindDelegate get(String s)
    {
        return (IItemKindDelegate)g_Delegates.get(s);
    }

    public static void remove(String s)
    {
        g_Delegates.remove(s);
    }

}
