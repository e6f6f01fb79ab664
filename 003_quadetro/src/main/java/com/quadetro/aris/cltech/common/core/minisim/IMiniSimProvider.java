/*
 * Keeps one static, synchronized map of IMiniSimDelegate objects keyed by their _getKey() value.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class IMiniSimProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	static public void add(IMiniSimDelegate delegate)
	{
		// A repeated key replaces the earlier delegate.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	static public IMiniSimDelegate get(String key)
	{
		// Returns null for a key that was never added or was already removed.
		return (IMiniSimDelegate)g_Delegates.get(key);
	}

	static public void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
