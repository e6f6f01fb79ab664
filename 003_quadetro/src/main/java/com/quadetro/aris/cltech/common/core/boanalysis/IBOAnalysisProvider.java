/*
 * Holds a static registry of analysis delegates keyed by their own key; the synchronized map lets
 * threads add, look up and remove entries concurrently.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOAnalysisProvider {
    
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    /**
     * Replaces any delegate already stored under the same key.
     */
    public static void add( IBOAnalysisDelegate delegate ) {
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBOAnalysisDelegate get( String key ) {
        return (IBOAnalysisDelegate)g_Delegates.get(key);
    }

    public static void remove( String key ) {
        g_Delegates.remove(key);
    }
}
