/*
 * Stores ISimulationDelegate objects in one static synchronized map, keyed by each delegate's own
 * key and shared by all callers.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISimulationProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(ISimulationDelegate aDelegate)
	{
		g_Delegates.put(aDelegate._getKey(), aDelegate);
	}

	public static ISimulationDelegate get(String aKey)
	{
		return (ISimulationDelegate)g_Delegates.get(aKey);
	}

	public static void remove(String aKey)
	{
		g_Delegates.remove(aKey);
	}

}
