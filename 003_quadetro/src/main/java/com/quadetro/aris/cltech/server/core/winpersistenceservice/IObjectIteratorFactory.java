/*
 * Builds IObjectIteratorBI adapters: each call wraps the target in a new IObjectIteratorDelegate
 * and has the ACLManager singleton create the adapter, which is cast back to the interface.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IObjectIteratorFactory 
{
	// factory methods
	public static IObjectIteratorBI createAdapter(
		String key,
		IObjectIteratorBI delegate, 
		boolean local) 
	{
		IObjectIteratorDelegate _delegate = new IObjectIteratorDelegate(key, delegate, local);
		return (IObjectIteratorBI) ACLManager.theInstance().createAdapter(_delegate);
	}

	public static IObjectIteratorBI createAdapter(
		String key, IObjectIteratorBI delegate) 
	{
		// The two-argument form fixes the flag at false.
		return createAdapter(key, delegate, false);
	}
}
