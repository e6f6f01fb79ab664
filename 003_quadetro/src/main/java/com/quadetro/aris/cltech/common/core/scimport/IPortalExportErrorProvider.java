/*
 * Keeps one registry of IPortalExportErrorDelegate objects for the whole class loader, keyed by
 * each delegate's own key, in a static map shared by every caller.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IPortalExportErrorProvider{

    /**
     * Each single put, get or remove holds the map's lock, but a get followed by an add is not
     * atomic.
     */
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(IPortalExportErrorDelegate delegate) {
        // A later delegate with an equal key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IPortalExportErrorDelegate get(String key) {
        // Returns null when nothing is stored under the key; removing an absent key does nothing.
        return (IPortalExportErrorDelegate)g_Delegates.get(key);
    }

    public static void remove(String key) {
        g_Delegates.remove(key);
    }

}
