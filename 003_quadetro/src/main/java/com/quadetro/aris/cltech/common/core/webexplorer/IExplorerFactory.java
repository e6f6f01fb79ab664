/*
 * Wraps an IExplorerBI in an IExplorerDelegate, hands that to the ACLManager singleton's
 * createAdapter and casts the result back to IExplorerBI; the two-argument form passes refOwner
 * false.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IExplorerFactory
{
	public static IExplorerBI createAdapter(
		String key,
		IExplorerBI ref,
		boolean refOwner
	)
	{
		IExplorerDelegate delegate = new IExplorerDelegate(key, ref, refOwner);
		return (IExplorerBI)ACLManager.theInstance().createAdapter(delegate);
	}
	
	public static IExplorerBI createAdapter(String key, IExplorerBI ref)
	{
		return createAdapter(key, ref, false);
	}
	
	
}
