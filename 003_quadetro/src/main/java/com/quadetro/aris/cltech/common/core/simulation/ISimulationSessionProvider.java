/*
 * Stores ISimulationSessionDelegate objects in one static synchronized map, keyed by each
 * delegate's own key and shared by all callers.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISimulationSessionProvider
{
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	public static void add(ISimulationSessionDelegate aDelegate)
	{
		g_Delegates.put(aDelegate._getKey(), aDelegate);
	}

	public static ISimulationSessionDelegate get(String aKey)
	{
		return (ISimulationSessionDelegate)g_Delegates.get(aKey);
	}

	public static void remove(String aKey)
	{
		g_Delegates.remove(aKey);
	}

}
