/*
 * Holds designer delegates in a static synchronized map shared by the whole process, keyed by the
 * value of _getKey().
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBODesignerProvider
{

    public IBODesignerProvider()
    {
    }

    public static void add(IBODesignerDelegate delegate)
    {
        // Adding a delegate whose key is already present overwrites the old entry, and get yields
        // null for an absent key.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBODesignerDelegate get(String key)
    {
        return (IBODesignerDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

}
