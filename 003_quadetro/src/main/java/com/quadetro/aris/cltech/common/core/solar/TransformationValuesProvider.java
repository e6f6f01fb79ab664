/*
 * Process-wide registry of TransformationValuesDelegate objects by key. The map is static and
 * synchronized, so each single add, get or remove is thread-safe.
 */
package com.quadetro.aris.cltech.common.core.solar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransformationValuesProvider {
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(TransformationValuesDelegate p_adapterDelegate) {
        // Uses the delegate's own key, so adding a second delegate with an equal key replaces the
        // first.
        g_Delegates.put(p_adapterDelegate._getKey(), p_adapterDelegate);
    }

    public static TransformationValuesDelegate get(String p_key) {
        // Returns null for a key never added or already removed.
        return (TransformationValuesDelegate) g_Delegates.get(p_key);
    }

    public static void remove(String p_key) {
        g_Delegates.remove(p_key);
    }
}
