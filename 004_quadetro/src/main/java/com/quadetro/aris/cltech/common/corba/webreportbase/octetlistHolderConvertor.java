/*
 * Converts octetlistHolder objects in both directions between the CORBA holder in this package and
 * the core holder of the same name, for single holders, arrays and two-dimensional arrays. Each
 * array overload allocates an output of the same length and fills it by calling the overload one
 * dimension lower, so the 2-D methods run through the 1-D ones down to the single-holder methods.
 * A null holder maps to null, but a null array maps to an empty array, never to null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : octetlistHolder (CORBA and core variants)
 */

public class octetlistHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder convert(octetlistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder();
		// The value is copied by plain assignment with no element conversion.
		out.value = in.value;
		return out;
	}

	public static octetlistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		octetlistHolder out = new octetlistHolder();
		out.value = in.value;
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[] convert(octetlistHolder[] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// A null element gives a null entry, because the single-holder overload returns null
			// for it.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[][] convert(
			octetlistHolder[][] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			// The inner arrays start out null and are filled here. A null inner array becomes an
			// empty one, so {{h}, null} converts to {{h'}, {}}.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static octetlistHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[] in)
	{
		if (in == null)
		{
			return new octetlistHolder[0];
		}

		octetlistHolder[] out = new octetlistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// Overload resolution picks the core-to-CORBA single-holder method, because in[i] has
			// the core type.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static octetlistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.octetlistHolder[][] in)
	{
		if (in == null)
		{
			return new octetlistHolder[0][];
		}

		octetlistHolder[][] out = new octetlistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			out[i] = convert(in[i]);
		}

		return out;
	}

}
