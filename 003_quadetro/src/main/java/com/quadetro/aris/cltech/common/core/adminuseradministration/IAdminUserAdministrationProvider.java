/*
 * Keeps one registry of IAdminUserAdministrationDelegate objects for the whole process, keyed by
 * each delegate's _getKey() value and stored in a synchronized HashMap shared by all three static
 * methods.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IAdminUserAdministrationProvider
{
    public IAdminUserAdministrationProvider()
    {
    }

    public static void add(IAdminUserAdministrationDelegate delegate)
    {
        // If a key is added a second time, the new delegate replaces the old one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IAdminUserAdministrationDelegate get(String key)
    {
        // Returns null when nothing is registered under key; only add puts entries in, so the cast
        // cannot fail.
        return (IAdminUserAdministrationDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static 
    {
        // Wrapping the map makes each single put, get or remove atomic when called from concurrent
        // threads.
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
