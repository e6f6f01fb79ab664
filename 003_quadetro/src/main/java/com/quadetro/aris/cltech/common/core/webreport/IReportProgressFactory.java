/*
 * Builds an IReportProgressDelegate around the given IReportProgressBI, has the ACLManager
 * singleton create an adapter from it and casts that to IReportProgressBI; the short overload
 * passes refOwner false.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IReportProgressFactory
{
	public static IReportProgressBI createAdapter(
		String key,
		IReportProgressBI ref, 
		boolean refOwner
	)
	{
		IReportProgressDelegate delegate = 
			new IReportProgressDelegate(key, ref, refOwner);
		
		return (IReportProgressBI)ACLManager.theInstance().createAdapter(delegate);
	}
	
	public static IReportProgressBI createAdapter(String key, IReportProgressBI ref)
	{
		return createAdapter(key, ref, false);
	}
}
