package com.quadetro.aris.cltech.server.core.lockservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
* LockServiceAdminProvider
* Project: cl_lockservice
* LockServiceAdminProvider serve all Instances of ApplicationServer. 
*/

final public class LockServiceAdminProvider
{


    /**
     * The map is static and synchronized, so all callers in this class loader share one registry
     * and single put, get and remove calls are thread-safe.
     */
    static private Map g_Delegates = Collections.synchronizedMap(new HashMap());


    /**
     * add Method of the class LockServiceAdminProvider
     *
     * @param delegate LockServiceAdminDelegate
     */
    static public void add(LockServiceAdminDelegate delegate)
    {
        // A delegate with an already registered key replaces the earlier one.
        g_Delegates.put(delegate._getKey(), delegate);
    }
	
    /**
     * get Method of the class LockServiceAdminProvider
     *
     * @param key of the delegate
     * @return LockServiceAdminDelegate delegate
     */
    static public LockServiceAdminDelegate get(String key)
    {
        // Returns null when no delegate is registered under the key.
        return (LockServiceAdminDelegate) g_Delegates.get(key);
    }

    /**
     * remove Method of the class LockServiceAdminProvider
     *
     * @param key of the delegate
     */
    static public void remove(String key)
    {
        g_Delegates.remove(key);
    }

}
