/*
 * Builds an IConnectivityDelegate around a given object and hands it to ACLManager's shared
 * instance. The resulting adapter is returned cast to IConnectivityBI.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IConnectivityFactory
{
	public static IConnectivityBI createAdapter( String key, IConnectivityBI delegate, boolean keepAlive )
	{
		IConnectivityDelegate adapter = new IConnectivityDelegate( key, delegate, keepAlive );
		// The cast throws ClassCastException if the adapter does not implement IConnectivityBI.
		return (IConnectivityBI) ACLManager.theInstance().createAdapter( adapter );
	}

	public static IConnectivityBI createAdapter( String key, IConnectivityBI delegate )
	{
		// keepAlive defaults to false.
		return createAdapter( key, delegate, false );
	}
}
