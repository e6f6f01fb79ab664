/*
 * Keeps one static, synchronized map of IResultProgressDelegate objects keyed by their _getKey()
 * value.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class IResultProgressProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	static public void add(IResultProgressDelegate delegate)
	{
		// A repeated key overwrites the previous delegate.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	static public IResultProgressDelegate get(String key)
	{
		// Returns null if the key is unknown.
		return (IResultProgressDelegate)g_Delegates.get(key);
	}

	static public void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
