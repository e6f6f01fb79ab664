/*
 * Static, synchronized registry that maps keys to ISwcVersionManagerDelegate objects shared across
 * the process.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISwcVersionManagerProvider {
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(ISwcVersionManagerDelegate p_adapterDelegate) {
        // An existing entry with an equal key is overwritten.
        g_Delegates.put(p_adapterDelegate._getKey(), p_adapterDelegate);
    }

    public static ISwcVersionManagerDelegate get(String p_key) {
        // Yields null when nothing is registered under the key.
        return (ISwcVersionManagerDelegate) g_Delegates.get(p_key);
    }

    public static void remove(String p_key) {
        g_Delegates.remove(p_key);
    }
}
