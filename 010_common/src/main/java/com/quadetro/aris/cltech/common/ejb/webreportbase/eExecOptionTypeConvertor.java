/*
 * Converts option kinds between this package and the core package by their integer code, singly
 * and in one- and two-dimensional arrays. A single conversion checks ARegistry for a user-defined
 * convertor first. Without one, it reads value() and looks up the instance with the same code on
 * the other side through from_int. The array forms reuse the single form for each element.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eExecOptionTypeConvertor {

	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType convert(eExecOptionType i)
	{
		if (i == null) return null;

		// The key is this package's class name in both directions, so a registered convertor must
		// handle either input type.
		IConvertor userConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webreportbase.eExecOptionType");
		if (userConvertor != null)
			return (com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType)userConvertor.convert(i);

		// The mapping relies on both sides using the same numbering; OPT_MODEL has code 2 and so
		// becomes whatever the core type returns for from_int(2).
		return com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType.from_int(i.value());
	}

	public static eExecOptionType convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType i)
	{
		if (i == null) return null;

		IConvertor userConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.webreportbase.eExecOptionType");
		if (userConvertor != null)
			return (eExecOptionType)userConvertor.convert(i);

		return eExecOptionType.from_int(i.value());
	}

	public static eExecOptionType[] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] i)
	{
		// A null array yields an empty array, and null elements stay null. A null row in the
		// two-dimensional form therefore becomes an empty row.
		if (i == null) return new eExecOptionType[0];

		eExecOptionType[] r = new eExecOptionType[i.length];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	
	public static eExecOptionType[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType i[][])
	{
		if (i == null) return new eExecOptionType[0][];

		eExecOptionType[][] r = new eExecOptionType[i.length][];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] convert(eExecOptionType[] i)
	{
		if (i == null) return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[0];

		com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] r = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[i.length];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}
	
	public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[][] convert(eExecOptionType i[][])
	{
		if (i == null) return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[0][];

		com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[][] r = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[i.length][];
		for (int j = 0; j < i.length; j++ )
		{
			r[j] = convert(i[j]);
		}
		return r;
	}


}
