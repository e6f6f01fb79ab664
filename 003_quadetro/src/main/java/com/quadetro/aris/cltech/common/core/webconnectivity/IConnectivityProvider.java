/*
 * A static, process-wide registry of IConnectivityDelegate instances, keyed by each delegate's
 * _getKey(). Each single call locks the synchronized map.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConnectivityProvider
{
	private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

	public static void add( IConnectivityDelegate delegate )
	{
		// Adding under an existing key overwrites the earlier delegate.
		g_Delegates.put( delegate._getKey(), delegate );
	}

	public static IConnectivityDelegate get( String key )
	{
		// An unknown key yields null.
		return (IConnectivityDelegate) g_Delegates.get( key );
	}

	public static void remove( String key )
	{
		g_Delegates.remove( key );
	}
}
