package com.quadetro.aris.cltech.common.core.wsdlimport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class keeps IWSDLImportComponent delegates by their key.
 *
 * @see IWSDLImportComponentBI
 * @see IWSDLImportComponentFactory
 */
public final class IWSDLImportComponentProvider
{
	/** every delegate is stored in the map */
	private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

	/**
	 * Add a delegate to the static map.
	 */
	public static void add(IWSDLImportComponentDelegate pDelegate)
	{
		// Adding under an existing key replaces the earlier delegate. Single calls are
		// synchronized, but a get followed by an add is not atomic.
		g_Delegates.put(pDelegate._getKey(), pDelegate);
	}

	/**
	 * Get the delegate for the given key.
	 */
	public static IWSDLImportComponentDelegate get(String pKey)
	{
		// Returns null for an unknown key.
		return (IWSDLImportComponentDelegate)g_Delegates.get(pKey);
	}

	/**
	 * Remove the delegate for the given key.
	 */
	public static void remove(String pKey)
	{
		// Removing an absent key does nothing. Entries stay until removed.
		g_Delegates.remove(pKey);
	}
}
