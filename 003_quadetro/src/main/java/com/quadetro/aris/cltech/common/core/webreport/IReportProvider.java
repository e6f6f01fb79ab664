/*
 * Holds IReportDelegate instances in a static synchronized map keyed by each one's _getKey();
 * adding a duplicate key replaces the old entry, and get returns null when nothing is stored.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IReportProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
	
	public static void add(IReportDelegate delegate)
	{
		g_Delegates.put(delegate._getKey(), delegate);
	}
	
	public static IReportDelegate get(String key)
	{
		return (IReportDelegate)g_Delegates.get(key);
	}
	
	public static void remove(String key)
	{
		g_Delegates.remove(key);
	}
}
