/*
 * Creates an ISolarTypesDelegate and returns the adapter that ACLManager's shared instance builds
 * from it, cast to ISolarTypesBI.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISolarTypesFactory
{
	public static ISolarTypesBI createAdapter( String key, ISolarTypesBI delegate, boolean keepAlive )
	{
		ISolarTypesDelegate adapter = new ISolarTypesDelegate( key, delegate, keepAlive );
		// The cast throws ClassCastException if the adapter lacks that interface.
		return (ISolarTypesBI) ACLManager.theInstance().createAdapter( adapter );
	}

	public static ISolarTypesBI createAdapter( String key, ISolarTypesBI delegate )
	{
		// keepAlive defaults to false.
		return createAdapter( key, delegate, false );
	}
}
