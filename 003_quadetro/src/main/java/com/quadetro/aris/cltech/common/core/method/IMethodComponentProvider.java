/*
 * Keeps one static, synchronized map of IMethodComponentDelegate objects keyed by each delegate's
 * _getKey() value, with static add, lookup and removal.
 */
package com.quadetro.aris.cltech.common.core.method;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class IMethodComponentProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	static public void add(IMethodComponentDelegate delegate)
	{
		// Adding a second delegate under an existing key replaces the first one.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	static public IMethodComponentDelegate get(String key)
	{
		// Returns null when nothing is registered under the key.
		return (IMethodComponentDelegate)g_Delegates.get(key);
	}

	static public void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
