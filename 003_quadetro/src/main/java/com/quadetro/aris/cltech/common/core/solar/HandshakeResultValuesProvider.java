/*
 * Keeps a static, class-wide registry of handshake-result delegates keyed by _getKey(), inside a
 * synchronized map.
 */
package com.quadetro.aris.cltech.common.core.solar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HandshakeResultValuesProvider
{
    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(HandshakeResultValuesDelegate delegate)
    {
        // Adding a delegate under a key already present replaces the older one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static HandshakeResultValuesDelegate get(String key)
    {
        // Returns null when no delegate has that key.
        return (HandshakeResultValuesDelegate) g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }
}
