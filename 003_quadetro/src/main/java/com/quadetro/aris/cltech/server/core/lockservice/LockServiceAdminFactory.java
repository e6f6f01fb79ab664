/*
 * Builds framework adapters for a LockServiceAdminBI target by wrapping it in a
 * LockServiceAdminDelegate and handing that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class LockServiceAdminFactory
{

	public static LockServiceAdminBI createAdapter(String s, LockServiceAdminBI c, boolean flag)
	{
		LockServiceAdminDelegate delegate = new LockServiceAdminDelegate(s, c, flag);
		return (LockServiceAdminBI) ACLManager.theInstance().createAdapter(delegate);
	}


	public static LockServiceAdminBI createAdapter(String s, LockServiceAdminBI c)
	{
		// Same as the three-argument form with the flag fixed at false.
		return createAdapter(s, c, false);
	}


}
