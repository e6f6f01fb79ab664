/*
 * Keeps one registry of ILockServiceDelegate objects for the whole process, keyed by each
 * delegate's _getKey(), in a synchronized map that can be used from several threads.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ILockServiceProvider
{

	/**
	* Deklaration von beans.
	*
	* map, key : String
	*           objects : ILockServiceDelegate
	*/

	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());




	public static void add(ILockServiceDelegate delegate)
	{
		// Registering a second delegate with an equal key replaces the earlier one.
		g_Delegates.put(delegate._getKey(), delegate);
	}

	public static ILockServiceDelegate get(String key)
	{
		return (ILockServiceDelegate) g_Delegates.get(key);
	}

	public static void remove(String key)
	{
		g_Delegates.remove(key);
	}

}
