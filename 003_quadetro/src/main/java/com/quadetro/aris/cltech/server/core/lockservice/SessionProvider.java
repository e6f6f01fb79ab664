package com.quadetro.aris.cltech.server.core.lockservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* SessionProvider
* Project: cl_lockservice
* SessionProvider serve all Instances of ApplicationServer.
*/

final public class SessionProvider
{


    /**
     * The map is static and synchronized, so all callers in this class loader share one registry
     * and single calls are thread-safe.
     */
    static private Map g_Delegates = Collections.synchronizedMap(new HashMap());


    /**
     * add Method of the class SessionProvider
     *
     * @param delegate SessionDelegate
     */
    static public void add(SessionDelegate delegate)
    {
        // A delegate with an already registered key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }
    	
    /**
     * get Method of the class SessionProvider
     *
     * @param key of the delegate
     * @return SessionDelegate delegate
     */
    static public SessionDelegate get(String key)
    {
        // Returns null when no delegate is registered under the key.
        return (SessionDelegate) g_Delegates.get(key);
    }

    /**
     * remove Method of the class SessionProvider
     *
     * @param key of the delegate
     */
    static public void remove(String key)
    {
        g_Delegates.remove(key);
    }

}
