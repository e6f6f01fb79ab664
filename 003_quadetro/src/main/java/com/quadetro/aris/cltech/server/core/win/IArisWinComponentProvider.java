/*
 * Process-wide registry of IArisWinComponentDelegate objects in a synchronized map keyed by each
 * delegate's _getKey(). A second delegate with the same key replaces the first, get returns null
 * for unknown keys, and removing an absent key does nothing.
 */
package com.quadetro.aris.cltech.server.core.win;

public final class IArisWinComponentProvider
{
	private static java.util.Map g_Delegates = java.util.Collections.synchronizedMap(new java.util.HashMap());

	//
	// methods for handling delegates
	//
	public static void add( IArisWinComponentDelegate delegate )
	{
		g_Delegates.put( delegate._getKey(), delegate );
	}

	public static IArisWinComponentDelegate get( String oid )
	{
		return (IArisWinComponentDelegate) g_Delegates.get( oid );
	}

	public static void remove( String oid )
	{
		g_Delegates.remove( oid );
	}
}
