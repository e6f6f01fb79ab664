/*
 * Builds an IConnectivityErrorDelegate around a given object and returns the adapter that
 * ACLManager's shared instance makes from it.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConnectivityErrorFactory
{
	public static IConnectivityErrorBI createAdapter( String key, IConnectivityErrorBI delegate, boolean keepAlive )
	{
		IConnectivityErrorDelegate adapter = new IConnectivityErrorDelegate( key, delegate, keepAlive );
		// The cast fails with ClassCastException if the returned adapter does not implement
		// IConnectivityErrorBI.
		return (IConnectivityErrorBI) ACLManager.theInstance().createAdapter( adapter );
	}

	public static IConnectivityErrorBI createAdapter( String key, IConnectivityErrorBI delegate )
	{
		// keepAlive defaults to false here.
		return createAdapter( key, delegate, false );
	}
}
