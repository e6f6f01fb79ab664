/*
 * Converts scriptcategorylistHolder objects in both directions between the CORBA holder in this
 * package and the core holder, for single holders, arrays and two-dimensional arrays. Each
 * single-holder method builds a new holder and hands the contained AScriptCategory array to
 * AScriptCategoryConvertor. Each array overload allocates an output of the same length and calls
 * the overload one dimension lower for every entry. A null holder maps to null, while a null array
 * of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : scriptcategorylistHolder (CORBA and core variants)
 */

public class scriptcategorylistHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder convert(scriptcategorylistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder();
		// The contained array is converted as a whole by AScriptCategoryConvertor rather than
		// assigned as it stands.
		out.value = AScriptCategoryConvertor.convert(in.value);
		return out;
	}

	public static scriptcategorylistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		scriptcategorylistHolder out = new scriptcategorylistHolder();
		out.value = AScriptCategoryConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[] convert(scriptcategorylistHolder[] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// A null element stays null in the output, because the single-holder overload returns
			// null.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[][] convert(
			scriptcategorylistHolder[][] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			// Each inner array is converted by the 1-D overload, so a null inner array becomes
			// empty: {{h}, null} converts to {{h'}, {}}.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static scriptcategorylistHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[] in)
	{
		if (in == null)
		{
			return new scriptcategorylistHolder[0];
		}

		scriptcategorylistHolder[] out = new scriptcategorylistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// Overload resolution picks the core-to-CORBA single-holder method here.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static scriptcategorylistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.scriptcategorylistHolder[][] in)
	{
		if (in == null)
		{
			return new scriptcategorylistHolder[0][];
		}

		scriptcategorylistHolder[][] out = new scriptcategorylistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			out[i] = convert(in[i]);
		}

		return out;
	}

}
