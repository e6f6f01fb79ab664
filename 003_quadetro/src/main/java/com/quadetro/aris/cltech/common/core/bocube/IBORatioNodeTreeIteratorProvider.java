/*
 * Keeps a static, synchronized map from each iterator delegate's key to the delegate, so other
 * code can find the delegate by key.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBORatioNodeTreeIteratorProvider {
    
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add( IBORatioNodeTreeIteratorDelegate delegate ) {
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IBORatioNodeTreeIteratorDelegate get( String key ) {
        return (IBORatioNodeTreeIteratorDelegate)g_Delegates.get(key);
    }

    /**
     * Removing an unknown key has no effect.
     */
    public static void remove( String key ) {
        g_Delegates.remove(key);
    }
}
