/*
 * Keeps one static, synchronized map of IGenerateProgressDelegate objects keyed by their _getKey()
 * value.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class IGenerateProgressProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	static public void add(IGenerateProgressDelegate delegate)
	{
		// Adding under an existing key replaces the earlier delegate.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	static public IGenerateProgressDelegate get(String key)
	{
		// Returns null when the key has no entry.
		return (IGenerateProgressDelegate)g_Delegates.get(key);
	}

	static public void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
