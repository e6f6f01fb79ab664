/*
 * Creates an ITransactionTypesDelegate and returns the adapter that ACLManager's shared instance
 * builds from it, cast to ITransactionTypesBI.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ITransactionTypesFactory
{
	public static ITransactionTypesBI createAdapter( String key, ITransactionTypesBI delegate, boolean keepAlive )
	{
		ITransactionTypesDelegate adapter = new ITransactionTypesDelegate( key, delegate, keepAlive );
		// The cast throws ClassCastException if the adapter does not implement that interface.
		return (ITransactionTypesBI) ACLManager.theInstance().createAdapter( adapter );
	}

	public static ITransactionTypesBI createAdapter( String key, ITransactionTypesBI delegate )
	{
		// keepAlive defaults to false.
		return createAdapter( key, delegate, false );
	}
}
