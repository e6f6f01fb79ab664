/*
 * Wraps a servant in a new IBOSearchDelegate, passes it to the ACLManager singleton and casts the
 * returned adapter to IBOSearchBI; the two-argument overload fixes local to false.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOSearchFactory
{

	public static IBOSearchBI createAdapter(String key, IBOSearchBI servant, boolean local)
	{
		IBOSearchDelegate delegate = new IBOSearchDelegate(key, servant, local);
		return (IBOSearchBI)ACLManager.theInstance().createAdapter(delegate);
	}

	public static IBOSearchBI createAdapter(String key, IBOSearchBI servant)
	{
		return createAdapter(key, servant, false);
	}
}
