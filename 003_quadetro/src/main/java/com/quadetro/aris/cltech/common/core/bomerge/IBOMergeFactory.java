/*
 * Wraps a servant in a new IBOMergeDelegate, passes it to the ACLManager singleton and casts the
 * returned adapter to IBOMergeBI; the two-argument overload fixes local to false.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOMergeFactory
{

	public static IBOMergeBI createAdapter(String key, IBOMergeBI servant, boolean local)
	{
		IBOMergeDelegate delegate = new IBOMergeDelegate(key, servant, local);
		return (IBOMergeBI)ACLManager.theInstance().createAdapter(delegate);
	}

	public static IBOMergeBI createAdapter(String key, IBOMergeBI servant)
	{
		return createAdapter(key, servant, false);
	}
}
