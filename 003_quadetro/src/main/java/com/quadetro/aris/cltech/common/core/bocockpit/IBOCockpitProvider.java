/*
 * Keeps a static, synchronized registry of cockpit delegates keyed by their own key, shared by
 * every caller that uses this class.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOCockpitProvider {
    
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add( IBOCockpitDelegate delegate ) {
        g_Delegates.put(delegate._getKey(), delegate);
    }

    /**
     * Returns null when no delegate is registered under the key.
     */
    public static IBOCockpitDelegate get( String key ) {
        return (IBOCockpitDelegate)g_Delegates.get(key);
    }

    public static void remove( String key ) {
        g_Delegates.remove(key);
    }
}
