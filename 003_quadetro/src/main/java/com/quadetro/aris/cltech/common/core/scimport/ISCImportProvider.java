/*
 * Keeps one static registry of ISCImportDelegate objects, keyed by each delegate's own key and
 * shared by every caller.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISCImportProvider{

    /**
     * Each single operation holds the map's lock; a get followed by an add is not atomic.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(ISCImportDelegate delegate) {
        // A later delegate with an equal key replaces the earlier one, and get returns null for an
        // absent key.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static ISCImportDelegate get(String key) {
        return (ISCImportDelegate)g_Delegates.get(key);
    }

    public static void remove(String key) {
        g_Delegates.remove(key);
    }

}
