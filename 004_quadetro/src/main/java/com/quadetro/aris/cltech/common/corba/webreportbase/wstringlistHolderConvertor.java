/*
 * Converts wstringlistHolder objects in both directions between the CORBA holder in this package
 * and the core holder, for single holders, arrays and two-dimensional arrays. The single-holder
 * methods move the String array across without converting it. The array overloads allocate a
 * same-length output and call the overload one dimension lower for each entry. A null holder
 * becomes null, while a null array of holders becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : wstringlistHolder (CORBA and core variants)
 */

public class wstringlistHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder convert(wstringlistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder();
		// The String array is assigned, not copied, so both holders share one array. A change to
		// an element made through either holder is seen through the other.
		out.value = in.value;
		return out;
	}

	public static wstringlistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		wstringlistHolder out = new wstringlistHolder();
		// As in the other direction, the new holder shares the input's array.
		out.value = in.value;
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] convert(wstringlistHolder[] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// A null element stays null, because the single-holder overload returns null for it.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] convert(
			wstringlistHolder[][] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			// A null inner array becomes empty via the 1-D overload, so {{h}, null} converts to
			// {{h'}, {}}.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static wstringlistHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[] in)
	{
		if (in == null)
		{
			return new wstringlistHolder[0];
		}

		wstringlistHolder[] out = new wstringlistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static wstringlistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.wstringlistHolder[][] in)
	{
		if (in == null)
		{
			return new wstringlistHolder[0][];
		}

		wstringlistHolder[][] out = new wstringlistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			out[i] = convert(in[i]);
		}

		return out;
	}

}
