/*
 * Keeps one static, class-wide registry of delete-result delegates keyed by each delegate's
 * _getKey() value; the synchronized map guards each single put, get or remove.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IDeleteServiceResultProvider
{
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(IDeleteServiceResultDelegate delegate)
    {
        // A delegate whose key equals one already stored replaces it, and a null key is accepted
        // by the underlying HashMap.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IDeleteServiceResultDelegate get(String key)
    {
        // Returns null when nothing is registered under key.
        return (IDeleteServiceResultDelegate) g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }
}
