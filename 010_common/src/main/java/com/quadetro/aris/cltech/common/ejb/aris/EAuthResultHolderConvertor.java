/*
 * Copies EAuthResultHolder objects between this package and the core package by building a fresh
 * holder on the target side and converting its value through EAuthResultConvertor. The array
 * overloads map each element with the single-holder methods, so the result never shares holder
 * instances with the input.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class EAuthResultHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder
		convert(EAuthResultHolder ams)
	{
		if (ams == null)
			return null;

		com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder
			cls = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder();
		// A null value inside a non-null holder stays null, because EAuthResultConvertor returns
		// null for null.
		cls.value = EAuthResultConvertor.convert(ams.value);
		return cls;
	}

	public static EAuthResultHolder convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder cls)
	{
		if (cls == null)
			return null;

		EAuthResultHolder ams = new EAuthResultHolder();
		ams.value = EAuthResultConvertor.convert(cls.value);
		return ams;
	}

	public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] 
		convert(EAuthResultHolder[] obj)
	{
		// A null array gives an empty array; each element, including null ones, is converted at
		// the same position.
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[0];

		com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] rc = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] 
		convert(EAuthResultHolder[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[0][];

		// Only the outer array is created here; each row comes from the one-dimensional overload,
		// so a null row becomes an empty row.
		com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] rc = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static EAuthResultHolder[] 
		convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] obj)
	{
		if (obj == null)
			return new EAuthResultHolder[0];

		EAuthResultHolder[] rc = new EAuthResultHolder[obj.length];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}

	public static EAuthResultHolder[][] 
		convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] obj)
	{
		if (obj == null)
			return new EAuthResultHolder[0][];

		EAuthResultHolder[][] rc = new EAuthResultHolder[obj.length][];
		for (int i=0; i < obj.length; i++)
			rc[i] = convert(obj[i]);

		return rc;
	}
}
