/*
 * Builds DatabaseAdminBI adapters by wrapping a target in DatabaseAdminDelegate and letting the
 * ACLManager singleton produce the adapter.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class DatabaseAdminFactory
{
	public static DatabaseAdminBI createAdapter(String name, DatabaseAdminBI delegate, boolean forwardToLocalProxySidekick)
	{
		DatabaseAdminDelegate localdelegate = new DatabaseAdminDelegate(name, delegate, forwardToLocalProxySidekick);
		// The cast assumes the produced adapter implements DatabaseAdminBI; if it does not,
		// ClassCastException is thrown.
		return (DatabaseAdminBI) ACLManager.theInstance().createAdapter(localdelegate);
	} //createAdapter()

	public static DatabaseAdminBI createAdapter(String name, DatabaseAdminBI delegate)
	{
		// The two-argument form sets forwardToLocalProxySidekick to false.
		return createAdapter(name, delegate, false);
	} //createAdapter()
}
