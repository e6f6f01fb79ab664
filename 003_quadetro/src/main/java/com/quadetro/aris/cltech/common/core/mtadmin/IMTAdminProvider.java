package com.quadetro.aris.cltech.common.core.mtadmin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation service provider for IMTAdminBI.
 */
public final class IMTAdminProvider
{
	/**
	 * Mapping between key and delegate.
	 */
	private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

	/**
	 * Registers an adapter
	 * @param delegate The IMTAdminDelegate
	 */
	public static void add( IMTAdminDelegate delegate )
	{
		// An existing entry with the same key is replaced, so the last added delegate wins.
		g_Delegates.put( delegate._getKey(), delegate );
	}

	/**
	 * Gets the delegate for a key.
	 * @param key The primary key of the delegate.
	 */
	public static IMTAdminDelegate get( String key )
	{
		// Returns null when no delegate is registered under the key or it was removed.
		return (IMTAdminDelegate)g_Delegates.get( key );
	}

	/**
	 * Unregisters the adapter delegate for IMTAdmin.
	 */
	public static void remove( String key )
	{
		// Removing an unknown key does nothing.
		g_Delegates.remove( key );
	}

}
