/*
 * Process-wide registry of license delegates held in a synchronized map, keyed by each delegate's
 * _getKey() value. add replaces any delegate already stored under the same key, and get returns
 * null for an unknown key.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ILicenseServiceProvider
{
    private static Map g_Delegates = Collections
            .synchronizedMap(new HashMap());

    public static void add(ILicenseServiceDelegate delegate)
    {
        g_Delegates.put(delegate._getKey(), delegate);
    };

    public static ILicenseServiceDelegate get(String key)
    {
        return (ILicenseServiceDelegate) g_Delegates.get(key);
    };

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    };

}
