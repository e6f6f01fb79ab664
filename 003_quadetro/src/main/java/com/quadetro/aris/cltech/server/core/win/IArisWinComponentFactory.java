/*
 * Builds IArisWinComponentBI adapters: each call wraps the target in a new
 * IArisWinComponentDelegate, and the ACLManager singleton turns it into an adapter that is cast
 * back to the interface.
 */
package com.quadetro.aris.cltech.server.core.win;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IArisWinComponentFactory 
{
	// factory methods
	public static IArisWinComponentBI createAdapter(
		String key,
		IArisWinComponentBI delegate, 
		boolean local) 
	{
		IArisWinComponentDelegate _delegate = new IArisWinComponentDelegate(key, delegate, local);
		return (IArisWinComponentBI) ACLManager.theInstance().createAdapter(_delegate);
	}

	public static IArisWinComponentBI createAdapter(
		String key, IArisWinComponentBI delegate) 
	{
		// Defaults the flag to false; the three-argument form passes it unchanged as the
		// delegate's third constructor argument.
		return createAdapter(key, delegate, false);
	}
}
