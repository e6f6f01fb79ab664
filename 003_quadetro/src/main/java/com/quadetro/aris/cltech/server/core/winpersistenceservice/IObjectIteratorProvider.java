/*
 * Static synchronized map from each IObjectIteratorDelegate's _getKey() to the delegate. Adding a
 * duplicate key replaces the earlier entry, get returns null for unknown keys, and remove ignores
 * absent keys.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

public final class IObjectIteratorProvider
{
	private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());

	//
	// methods for handling delegates
	//
	public static void add( IObjectIteratorDelegate delegate )
	{
		g_Delegates.put( delegate._getKey(), delegate );
	}

	public static IObjectIteratorDelegate get( String oid )
	{
		return (IObjectIteratorDelegate) g_Delegates.get( oid );
	}

	public static void remove( String oid )
	{
		g_Delegates.remove( oid );
	}
}
