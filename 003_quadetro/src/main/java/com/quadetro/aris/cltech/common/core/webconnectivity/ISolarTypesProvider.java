/*
 * A static registry of ISolarTypesDelegate instances, keyed by their _getKey() value, in a
 * synchronized map shared by the whole process.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ISolarTypesProvider
{
	private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

	public static void add( ISolarTypesDelegate delegate )
	{
		// An existing entry with the same key is overwritten.
		g_Delegates.put( delegate._getKey(), delegate );
	}

	public static ISolarTypesDelegate get( String key )
	{
		// Returns null for an unknown key.
		return (ISolarTypesDelegate) g_Delegates.get( key );
	}

	public static void remove( String key )
	{
		g_Delegates.remove( key );
	}
}
