/*
 * Registers freezer delegates in a static synchronized map shared across the process, keyed by the
 * value of _getKey().
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOFreezerProvider
{

    public IBOFreezerProvider()
    {
    }

    public static void add(IBOFreezerDelegate delegate)
    {
        // Putting a delegate under an existing key drops the earlier one, and looking up a missing
        // key returns null.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBOFreezerDelegate get(String key)
    {
        return (IBOFreezerDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

}
