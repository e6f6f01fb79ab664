/*
 * Keyed registry of ITransformationServiceDelegate objects, kept in one static synchronized map
 * shared by the whole process.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ITransformationServiceProvider {
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(ITransformationServiceDelegate p_adapterDelegate) {
        // Registers under the delegate's own key; a later add with an equal key replaces the
        // earlier delegate.
        g_Delegates.put(p_adapterDelegate._getKey(), p_adapterDelegate);
    }

    public static ITransformationServiceDelegate get(String p_key) {
        // Returns null for unknown or removed keys.
        return (ITransformationServiceDelegate) g_Delegates.get(p_key);
    }

    public static void remove(String p_key) {
        g_Delegates.remove(p_key);
    }
}
