/*
 * Keeps one static registry of delegates, keyed by each delegate's key. The map is synchronized,
 * so add, get and remove each lock it and can run from several threads.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VTemplateFlagValidityEnumProvider
{
	public static void add(VTemplateFlagValidityEnumDelegate adapterDelegate)
	{
		// Adding a delegate whose key is already present replaces the earlier delegate.
		delegates.put(adapterDelegate._getKey(), adapterDelegate);
	}
    public static VTemplateFlagValidityEnumDelegate get (String key)
    {
       return (VTemplateFlagValidityEnumDelegate) delegates.get(key);
    }
	public static void remove(String key)
	{
		delegates.remove(key);
	}
    private static Map delegates = Collections.synchronizedMap(new HashMap());
}
