/*
 * Process-wide registry of TransactionDelegate objects, keyed by each delegate's _getKey() value
 * and backed by one synchronized map shared through static methods.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransactionProvider
{
    private static Map g_Delegates;

    public static void add(TransactionDelegate delegate)
    {
        // A delegate whose key is already registered replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static TransactionDelegate get(String key)
    {
        // Returns null when no delegate is registered under the key.
        return (TransactionDelegate)g_Delegates.get(key);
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
