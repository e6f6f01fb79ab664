/*
 * Wraps a servant in a new IBOImportDelegate, passes it to the ACLManager singleton and casts the
 * returned adapter to IBOImportBI; the two-argument overload fixes local to false.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBOImportFactory
{

	public static IBOImportBI createAdapter(String key, IBOImportBI servant, boolean local)
	{
		IBOImportDelegate delegate = new IBOImportDelegate(key, servant, local);
		return (IBOImportBI)ACLManager.theInstance().createAdapter(delegate);
	}

	public static IBOImportBI createAdapter(String key, IBOImportBI servant)
	{
		return createAdapter(key, servant, false);
	}
}
