/*
 * Keeps a static registry of IXMLExportDelegate objects, shared by the whole process and keyed by
 * each delegate's _getKey() value. It is synchronized so that add, get and remove can be called
 * from different threads.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IXMLExportProvider
{

    private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

    public static void add(IXMLExportDelegate delegate)
    {
        // A later delegate with the same key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }

    public static IXMLExportDelegate get(String key)
    {
        // Returns null when nothing is registered under the key.
        return (IXMLExportDelegate)g_Delegates.get(key);
    }

    public static void remove(String key)
    {
        g_Delegates.remove(key);
    }

}
