/*
 * Converts SolarInfoHolder objects between this package and the core webconnectivity package in
 * both directions, for single holders and 1D and 2D arrays. A single holder becomes a new holder
 * whose value is rebuilt through SolarInfoConvertor, so the six fields are copied rather than the
 * struct being shared. The array overloads keep the source length and delegate element by element.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * SolarInfoHolderConvertor
 * Provides conversion methods for the SolarInfoHolder classes.
 */
public class SolarInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder convert(
	SolarInfoHolder obj)
	{
		// A null holder maps to null, while a holder with a null value yields a new holder whose
		// value is null.
		if (obj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder();
		// Field-level copying is left to SolarInfoConvertor, so struct changes need updating only
		// there.
		newobj.value = SolarInfoConvertor.convert(obj.value);
		return newobj;
	}

	public static SolarInfoHolder convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder obj)
	{
		if (obj == null)
			return null;

		SolarInfoHolder newobj = new SolarInfoHolder();
		newobj.value = SolarInfoConvertor.convert(obj.value);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[] convert(
	SolarInfoHolder[] obj)
	{
		// A null array gives an empty array, and null elements stay null.
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[0];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[][] convert(
	SolarInfoHolder[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[0][];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[][] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[obj.length][];
		// Rows go through the 1D overload, so a null row becomes an empty row.
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarInfoHolder[] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[] obj)
	{
		if (obj == null)
			return new SolarInfoHolder[0];

		SolarInfoHolder[] newobj = new SolarInfoHolder[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarInfoHolder[][] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarInfoHolder[][] obj)
	{
		if (obj == null)
			return new SolarInfoHolder[0][];

		SolarInfoHolder[][] newobj = new SolarInfoHolder[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}
}
