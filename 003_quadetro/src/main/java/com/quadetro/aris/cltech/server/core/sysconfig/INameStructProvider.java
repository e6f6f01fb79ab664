/*
 * Holds a process-wide map of INameStructDelegate objects keyed by each delegate's _getKey value;
 * the map is synchronized, so each single add, lookup or removal holds its lock.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class INameStructProvider
{

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public INameStructProvider()
    {
    }

    /**
     * Registering a second delegate under an equal key overwrites the earlier entry.
     */
    public static void add(INameStructDelegate inamestructdelegate)
    {
        g_Delegates.put(inamestructdelegate._getKey(), inamestructdelegate);
    }

    /**
     * Returns null for a key that was never added or has been removed; removing an absent key
     * changes nothing.
     */
    public static INameStructDelegate get(String s)
    {
        return (INameStructDelegate)g_Delegates.get(s);
    }

    public static void remove(String s)
    {
        g_Delegates.remove(s);
    }

}
