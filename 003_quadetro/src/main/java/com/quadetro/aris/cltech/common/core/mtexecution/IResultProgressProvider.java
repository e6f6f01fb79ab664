package com.quadetro.aris.cltech.common.core.mtexecution;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation service provider for IResultProgressBI.
 */
public final class IResultProgressProvider
{
	/**
	 * Mapping between key and delegate.
	 */
	private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

	/**
	 * Registers an adapter
	 * @param delegate The IResultProgressDelegate
	 */
	public static void add( IResultProgressDelegate delegate )
	{
		// An existing entry with the same key is replaced, so the last added delegate wins.
		g_Delegates.put( delegate._getKey(), delegate );
	}

	/**
	 * Gets the delegate for a key.
	 * @param key The primary key of the delegate.
	 */
	public static IResultProgressDelegate get( String key )
	{
		// Returns null when no delegate is registered under the key or it was removed.
		return (IResultProgressDelegate)g_Delegates.get( key );
	}

	/**
	 * Unregisters the adapter delegate for IResultProgress.
	 */
	public static void remove( String key )
	{
		// Removing an unknown key does nothing.
		g_Delegates.remove( key );
	}

}
