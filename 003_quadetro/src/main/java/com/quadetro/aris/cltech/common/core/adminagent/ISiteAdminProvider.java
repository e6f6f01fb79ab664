/*
 * Keeps a process-wide registry of site admin delegates keyed by each delegate's own key. A
 * synchronized map means single add, get and remove calls from different threads do not
 * interleave.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISiteAdminProvider
{
    public static void add(ISiteAdminDelegate delegate)
    {
        // A second delegate with an equal key replaces the first.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ISiteAdminDelegate get(String key)
    {
        // Returns null for a key that is not registered.
        return (ISiteAdminDelegate) g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates;

    static {
        g_Delegates = Collections.synchronizedMap(new HashMap());
    }
}
