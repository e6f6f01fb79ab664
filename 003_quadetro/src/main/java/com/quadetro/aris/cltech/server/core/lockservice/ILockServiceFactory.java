/*
 * Builds framework adapters for an ILockServiceBI target by wrapping it in an ILockServiceDelegate
 * and handing that delegate to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ILockServiceFactory
{

	public static ILockServiceBI createAdapter(String s, ILockServiceBI c, boolean flag)
	{
		ILockServiceDelegate delegate = new ILockServiceDelegate(s, c, flag);
		return (ILockServiceBI) ACLManager.theInstance().createAdapter(delegate);
	}


	public static ILockServiceBI createAdapter(String s, ILockServiceBI c)
	{
		// The two-argument form is the same call with the flag set to false.
		return createAdapter(s, c, false);
	}


}
