/*
 * Wraps an IReportBI in an IReportDelegate, passes it to the ACLManager singleton's createAdapter
 * and casts the result to IReportBI; the two-argument form sets refOwner false.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IReportFactory
{
	public static IReportBI createAdapter(
		String key,
		IReportBI ref, 
		boolean refOwner
	)
	{
		IReportDelegate delegate = new IReportDelegate(key, ref, refOwner);
		return (IReportBI)ACLManager.theInstance().createAdapter(delegate);
	}
	
	public static IReportBI createAdapter(String key, IReportBI ref)
	{
		return createAdapter(key, ref, false);
	}

}
