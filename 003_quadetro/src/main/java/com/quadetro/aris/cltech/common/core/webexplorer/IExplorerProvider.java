/*
 * Keeps a static registry of IExplorerDelegate instances in a synchronized map keyed by each
 * delegate's _getKey(); adding an existing key replaces the earlier entry, and get returns null
 * for unknown keys.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IExplorerProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IExplorerDelegate delegate)
	{
		g_Delegates.put(delegate._getKey(), delegate);
	}
	
	public static IExplorerDelegate get(String key)
	{
		return (IExplorerDelegate)g_Delegates.get(key);
	}
	
	public static void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
