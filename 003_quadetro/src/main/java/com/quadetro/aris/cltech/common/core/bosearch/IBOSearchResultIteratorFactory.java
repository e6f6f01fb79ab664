/*
 * Wraps a result-iterator servant in a new IBOSearchResultIteratorDelegate, passes it to the
 * ACLManager singleton and casts the returned adapter to IBOSearchResultIteratorBI; the
 * two-argument overload fixes local to false.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOSearchResultIteratorFactory
{

	public static IBOSearchResultIteratorBI createAdapter(String key, IBOSearchResultIteratorBI servant, boolean local)
	{
		IBOSearchResultIteratorDelegate delegate = new IBOSearchResultIteratorDelegate(key, servant, local);
		return (IBOSearchResultIteratorBI)ACLManager.theInstance().createAdapter(delegate);
	}

	public static IBOSearchResultIteratorBI createAdapter(String key, IBOSearchResultIteratorBI servant)
	{
		return createAdapter(key, servant, false);
	}
}
