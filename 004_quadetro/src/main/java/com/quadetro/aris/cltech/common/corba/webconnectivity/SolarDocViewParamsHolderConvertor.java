/*
 * Converts SolarDocViewParamsHolder objects between this package and the core webconnectivity
 * package in both directions, for single holders and for 1D and 2D arrays. A single holder becomes
 * a new holder whose value comes from SolarDocViewParamsConvertor, so the wrapped struct is also
 * rebuilt rather than shared. The array overloads keep the source length and convert element by
 * element through the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * SolarDocViewParamsHolderConvertor
 * Provides conversion methods for the SolarDocViewParamsHolder classes.
 */
public class SolarDocViewParamsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder convert(
	SolarDocViewParamsHolder obj)
	{
		// A null holder maps to null. A holder whose value is null becomes a new holder with a
		// null value, because the struct convertor maps null to null.
		if (obj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder();
		// Conversion of the wrapped struct lives only in SolarDocViewParamsConvertor, so a field
		// added to the struct needs changing there, not here.
		newobj.value = SolarDocViewParamsConvertor.convert(obj.value);
		return newobj;
	}

	public static SolarDocViewParamsHolder convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder obj)
	{
		if (obj == null)
			return null;

		SolarDocViewParamsHolder newobj = new SolarDocViewParamsHolder();
		newobj.value = SolarDocViewParamsConvertor.convert(obj.value);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] convert(
	SolarDocViewParamsHolder[] obj)
	{
		// A null array gives an empty array, and null elements stay null, so {h, null} becomes
		// {h', null}.
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[0];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] convert(
	SolarDocViewParamsHolder[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[0][];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[obj.length][];
		// Each row goes through the 1D overload, so a null row comes back as an empty holder array
		// rather than null.
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarDocViewParamsHolder[] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[] obj)
	{
		if (obj == null)
			return new SolarDocViewParamsHolder[0];

		SolarDocViewParamsHolder[] newobj = new SolarDocViewParamsHolder[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarDocViewParamsHolder[][] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParamsHolder[][] obj)
	{
		if (obj == null)
			return new SolarDocViewParamsHolder[0][];

		SolarDocViewParamsHolder[][] newobj = new SolarDocViewParamsHolder[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}
}
