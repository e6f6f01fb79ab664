/*
 * Keeps one static synchronized map from each iterator delegate's _getKey() to that delegate; add
 * replaces an entry with the same key, get returns null when none is stored, and remove of an
 * absent key does nothing.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBOSearchResultIteratorProvider
{

	public static void add(IBOSearchResultIteratorDelegate delegate)
	{
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static IBOSearchResultIteratorDelegate get(String key)
	{
		return (IBOSearchResultIteratorDelegate)g_Delegates.get(key);
	}

	public static void remove(String key)
	{
		g_Delegates.remove(key);
	}

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

}
