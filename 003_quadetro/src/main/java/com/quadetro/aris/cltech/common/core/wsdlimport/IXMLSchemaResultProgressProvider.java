package com.quadetro.aris.cltech.common.core.wsdlimport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class keeps IXMLSchemaResultProgress delegates by their key.
 *
 * @see IXMLSchemaResultProgressBI
 * @see IXMLSchemaResultProgressFactory
 */
public final class IXMLSchemaResultProgressProvider
{
	/** every delegate is stored in the map */
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	/**
	 * Add a delegate to the static map.
	 */
	public static void add(IXMLSchemaResultProgressDelegate pDelegate)
	{
		// Adding under an existing key replaces the earlier delegate. Single calls are
		// synchronized, but a get followed by an add is not atomic.
		g_Delegates.put(pDelegate._getKey(), pDelegate);
	}

	/**
	 * Get the delegate for the given key.
	 */
	public static IXMLSchemaResultProgressDelegate get(String pKey)
	{
		// Returns null when nothing is stored under pKey.
		return (IXMLSchemaResultProgressDelegate)g_Delegates.get(pKey);
	}

	/**
	 * Remove the delegate for the given key.
	 */
	public static void remove(String pKey)
	{
		// Removing an absent key does nothing. Entries stay in the static map until removed.
		g_Delegates.remove(pKey);
	}
}
