package com.quadetro.aris.cltech.common.core.webuseradministrator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class keeps IWebUserAdministrator delegates by their key.
 *
 * @see IWebUserAdministratorBI
 * @see IWebUserAdministratorFactory
 */
public final class IWebUserAdministratorProvider
{
	/** every delegate is stored in the map */
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	/**
	 * Add a delegate to the static map.
	 */
	public static void add(IWebUserAdministratorDelegate pDelegate)
	{
		// One delegate per key, so adding under an existing key replaces the earlier one. Each map
		// call is synchronized by itself, but a get followed by an add is not atomic.
		g_Delegates.put(pDelegate._getKey(), pDelegate);
	}

	/**
	 * Get the delegate for the given key.
	 */
	public static IWebUserAdministratorDelegate get(String pKey)
	{
		// Returns null when nothing is stored under pKey.
		return (IWebUserAdministratorDelegate)g_Delegates.get(pKey);
	}

	/**
	 * Remove the delegate for the given key.
	 */
	public static void remove(String pKey)
	{
		// Removing an absent key does nothing. Entries stay in this static map until removed.
		g_Delegates.remove(pKey);
	}
}
