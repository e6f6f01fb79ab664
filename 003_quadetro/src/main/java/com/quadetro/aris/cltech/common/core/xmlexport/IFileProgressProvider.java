/*
 * Keeps a static registry of IFileProgressDelegate objects, shared by the whole process and keyed
 * by each delegate's _getKey() value. It is synchronized so that add, get and remove can be called
 * from different threads.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IFileProgressProvider
{

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(IFileProgressDelegate delegate)
    {
        // A later delegate with the same key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IFileProgressDelegate get(String key)
    {
        // Returns null when nothing is registered under the key.
        return (IFileProgressDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

}
