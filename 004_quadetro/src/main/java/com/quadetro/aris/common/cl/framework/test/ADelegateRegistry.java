package com.quadetro.aris.common.cl.framework.test;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to register all servants in one central position. The Facade managing lookups to this
 * registry is the clients naming client.
 */

public class ADelegateRegistry
{
    /**
     * Adding under an existing key replaces the earlier delegate.
     */
    public static void add(String key, Object delegate)
    {
        m_Delegates.put(key,delegate);
    }

    public static Object get(String key)
    {
        return m_Delegates.get(key);
    }

    public static void remove(String key)
    {
        m_Delegates.remove(key);
    }

    /**
     * A static, unsynchronized map shared by the whole JVM. Entries stay until removed.
     */
    private static Map m_Delegates = new HashMap();
}
