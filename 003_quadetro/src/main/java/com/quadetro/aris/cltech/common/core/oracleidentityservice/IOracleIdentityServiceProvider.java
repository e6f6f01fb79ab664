package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation service provider for IOracleIdentityServiceBI.
 */
public final class IOracleIdentityServiceProvider
{
	/**
	 * Mapping between key and delegate.
	 */
	private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

	/**
	 * Registers an adapter
	 * @param delegate The IOracleIdentityServiceDelegate
	 */
	public static void add( IOracleIdentityServiceDelegate delegate )
	{
		// An existing entry with the same key is replaced, so the last added delegate wins; the
		// synchronized map keeps concurrent calls consistent.
		g_Delegates.put( delegate._getKey(), delegate );
	}

	/**
	 * Gets the delegate for a key.
	 * @param key The primary key of the delegate.
	 */
	public static IOracleIdentityServiceDelegate get( String key )
	{
		// Returns null when no delegate is registered under the key or it was removed.
		return (IOracleIdentityServiceDelegate)g_Delegates.get( key );
	}

	/**
	 * Unregisters the adapter delegate for IOracleIdentityService.
	 */
	public static void remove( String key )
	{
		// Removing an unknown key does nothing.
		g_Delegates.remove( key );
	}

}
