/*
 * Converts VSwcVersionInfo list holders between this package's class and the core package's class
 * of the same simple name, in both directions. Each direction has overloads for one holder, an
 * array and a two-dimensional array. Each array overload walks its input and calls the overload
 * one dimension lower. A two-dimensional array therefore goes row by row through the array
 * version, which goes element by element through the single-holder version. The wrapped
 * VSwcVersionInfo array is handed to VSwcVersionInfoConvertor, so element conversion rules live
 * there.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

public class VSwcVersionInfoList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder convert(VSwcVersionInfoList_tHolder in)
	{
		// A null holder maps to null, unlike the array overloads below, which map a null array to
		// an empty one.
		if (in == null)
			return null;

		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder out = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder();
		// A fresh output holder is built and only its array is converted, so the input holder is
		// never shared with the result.
		out.value = VSwcVersionInfoConvertor.convert(in.value);

		return out;
	}

	public static VSwcVersionInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder in)
	{
		if (in == null)
			return null;

		VSwcVersionInfoList_tHolder out = new VSwcVersionInfoList_tHolder();
		out.value = VSwcVersionInfoConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] convert(VSwcVersionInfoList_tHolder[] in)
	{
		// Null input gives a zero-length array, so callers can loop over the result without a null
		// check; a null element inside a non-null array still becomes null.
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[0];

		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] out = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] convert(VSwcVersionInfoList_tHolder[][] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[0][];

		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty array, not null.
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] out = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static VSwcVersionInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[] in)
	{
		if (in == null)
			return new VSwcVersionInfoList_tHolder[0];

		VSwcVersionInfoList_tHolder[] out = new VSwcVersionInfoList_tHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static VSwcVersionInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoList_tHolder[][] in)
	{
		if (in == null)
			return new VSwcVersionInfoList_tHolder[0][];

		VSwcVersionInfoList_tHolder[][] out = new VSwcVersionInfoList_tHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}
}
