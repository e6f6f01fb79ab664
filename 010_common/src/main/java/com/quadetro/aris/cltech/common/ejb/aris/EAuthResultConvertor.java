/*
 * Converts authentication results between this package's EAuthResult and the core package's
 * EAuthResult, for single values and for one- and two-dimensional arrays. A convertor registered
 * in ARegistry under this package's EAuthResult class name takes precedence in both directions;
 * otherwise values are matched by their int code. The array overloads delegate element by element
 * to the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class EAuthResultConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.EAuthResult
		convert(EAuthResult ams)
	{
		if (ams == null)
			return null;

		// The same registry key is looked up for both directions, so a registered convertor is
		// handed objects of either type.
		IConvertor c = ARegistry.getUserDefConvertor(EAuthResult.class.getName());
		if (c != null)
			return (com.quadetro.aris.cltech.common.core.aris.EAuthResult)c.convert(ams);

			// Without a registered convertor the int code carries over, e.g. FAILED (1) becomes
			// the core value returned by from_int(1).
			return com.quadetro.aris.cltech.common.core.aris.EAuthResult.from_int(ams.value());
	}

	public static EAuthResult convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult cls)
	{
		if (cls == null)
			return null;

		IConvertor c = ARegistry.getUserDefConvertor(EAuthResult.class.getName());
		if (c != null)
			return (EAuthResult)c.convert(cls);

			return EAuthResult.from_int(cls.value());
	}

	public static EAuthResult[] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult[] obj)
	{
		// A null array yields an empty array rather than null, while null elements inside an array
		// stay null.
		if (obj == null)
			return new EAuthResult[0];

		EAuthResult[] rc = new EAuthResult[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static EAuthResult[][] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResult[][] obj)
	{
		if (obj == null)
			return new EAuthResult[0][];

		EAuthResult[][] rc = new EAuthResult[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static com.quadetro.aris.cltech.common.core.aris.EAuthResult[]
		convert(EAuthResult[] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.EAuthResult[0];

		com.quadetro.aris.cltech.common.core.aris.EAuthResult[] rc = new com.quadetro.aris.cltech.common.core.aris.EAuthResult[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static com.quadetro.aris.cltech.common.core.aris.EAuthResult[][]
		convert(EAuthResult[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.EAuthResult[0][];

		com.quadetro.aris.cltech.common.core.aris.EAuthResult[][] rc = new com.quadetro.aris.cltech.common.core.aris.EAuthResult[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}
}
