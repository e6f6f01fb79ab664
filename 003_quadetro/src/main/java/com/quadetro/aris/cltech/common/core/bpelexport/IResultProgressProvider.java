package com.quadetro.aris.cltech.common.core.bpelexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IResultProgressProvider {

    /**
     * One map is shared by all callers, and delegates stay reachable until removed. Each single
     * call is synchronized.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * Adds a key, delegate pair to the list of existing pairs.
     * @param p_Delegate delegate to be stored under its key
     */
    public static void add(IResultProgressDelegate p_Delegate) {
        // A delegate with an equal key replaces the earlier one. A null delegate throws
        // NullPointerException.
        g_Delegates.put(p_Delegate._getKey(), p_Delegate);
    }

    /**
     * Get the delegate for the specified key.
     * @param p_strKey the key
     * @return the delegate for the specified key
     */
    public static IResultProgressDelegate get(String p_strKey) {
        // Returns null for an unknown key.
        return (IResultProgressDelegate) g_Delegates.get(p_strKey);
    }

    /**
     * Removes a key-delegate pair from the list of existing pairs.
     * @param p_strKey the key to remove
     */
    public static void remove(String p_strKey) {
        g_Delegates.remove(p_strKey);
    }


}
