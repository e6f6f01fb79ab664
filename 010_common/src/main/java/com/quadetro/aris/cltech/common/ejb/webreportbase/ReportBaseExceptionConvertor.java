/*
 * Converts this package's report exception to and from the core-package type of the same simple
 * name, both singly and in one- and two-dimensional arrays. A single conversion first asks
 * ARegistry for a user-defined convertor. Without one, it builds a fresh object and copies the
 * error code and message. The array forms loop over the single forms, so the registry lookup
 * happens once per element.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ReportBaseExceptionConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException convert(ReportBaseException i)
	{
		if (i == null) return null;
		
		// The lookup key is this package's class name in both directions, so a registered
		// convertor receives either type and must return the opposite one.
		IConvertor userConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webreportbase.ReportBaseException");
		if (userConvertor != null)
			return (com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException)userConvertor.convert(i);

		// Only nError and message are copied. The detail message and cause held by Throwable are
		// not carried over.
		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException();
		r.nError = i.nError;
		r.message = i.message;
		return r;
	}
	
	public static ReportBaseException convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException i)
	{
		if (i == null) return null;
		
		IConvertor userConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webreportbase.ReportBaseException");
		if (userConvertor != null)
			return (ReportBaseException)userConvertor.convert(i);

		ReportBaseException r = new ReportBaseException();
		r.nError = i.nError;
		r.message = i.message;
		return r;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[] convert(ReportBaseException[] i)
	{
		// A null array yields an empty array, not null, while null elements stay null; for example
		// {a, null} becomes {a', null}.
		if (i == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[0];

		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[] r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[i.length];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[][] convert(ReportBaseException i[][])
	{
		// Each row goes through the one-dimensional form, so a null row becomes an empty row:
		// {{a}, null} converts to {{a'}, {}}.
		if (i == null) return new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[][] r = new com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[i.length][];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	
	public static ReportBaseException[] convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException[] i)
	{
		if (i == null) return new ReportBaseException[0];

		ReportBaseException[] r = new ReportBaseException[i.length];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
		
	public static ReportBaseException[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.ReportBaseException i[][])
	{
		if (i == null) return new ReportBaseException[0][];

		ReportBaseException[][] r = new ReportBaseException[i.length][];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	

}
