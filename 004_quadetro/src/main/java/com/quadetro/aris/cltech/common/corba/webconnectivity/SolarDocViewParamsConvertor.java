/*
 * Converts SolarDocViewParams values between this package's type and the same-named type in the
 * core webconnectivity package, in both directions. It covers single objects and one- and
 * two-dimensional arrays. A single-object overload copies m_sDocId into a fresh instance. Each
 * array overload allocates a result of the same length and fills every slot by calling the
 * overload one dimension lower, so the 2D form runs through the 1D form down to the single-object
 * form.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * SolarDocViewParamsConvertor
 * Provides conversion methods for the SolarDocViewParams classes.
 */
public class SolarDocViewParamsConvertor
{
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams convert(
	SolarDocViewParams obj)
	{
		// A null object maps to null, so null elements inside an array stay null in the converted
		// array.
		if (obj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams();
		// m_sDocId is the only field carried over; the String reference is shared, which is fine
		// because Java strings are immutable.
		newobj.m_sDocId = obj.m_sDocId;
		return newobj;
	}

	public static SolarDocViewParams convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams obj)
	{
		if (obj == null)
			return null;

		SolarDocViewParams newobj = new SolarDocViewParams();
		newobj.m_sDocId = obj.m_sDocId;
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] convert(
	SolarDocViewParams[] obj)
	{
		// A null array yields an empty array rather than null, so a null input does not survive a
		// round trip: it comes back with length 0.
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[0];

		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] convert(
	SolarDocViewParams[][] obj)
	{
		if (obj == null)
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[0][];

		// Only the outer array is allocated here, and each row comes from the 1D overload. That
		// means a null row becomes an empty row, for example {{a, b}, null} becomes {{a', b'},
		// {}}.
		com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] newobj =
			new com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarDocViewParams[] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[] obj)
	{
		if (obj == null)
			return new SolarDocViewParams[0];

		SolarDocViewParams[] newobj = new SolarDocViewParams[obj.length];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}

	public static SolarDocViewParams[][] convert(
	com.quadetro.aris.cltech.common.core.webconnectivity.SolarDocViewParams[][] obj)
	{
		if (obj == null)
			return new SolarDocViewParams[0][];

		SolarDocViewParams[][] newobj = new SolarDocViewParams[obj.length][];
		for (int i = 0; i < obj.length; i++)
			newobj[i] = convert(obj[i]);
		return newobj;
	}
}
