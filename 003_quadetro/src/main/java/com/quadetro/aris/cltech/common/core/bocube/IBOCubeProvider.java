/*
 * Keeps a static registry of cube delegates keyed by their own key in a synchronized map; adding
 * under an existing key replaces the older delegate, and unknown keys yield null.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOCubeProvider {
    
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add( IBOCubeDelegate delegate ) {
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBOCubeDelegate get( String key ) {
        return (IBOCubeDelegate)g_Delegates.get(key);
    }

    public static void remove( String key ) {
        g_Delegates.remove(key);
    }
}
