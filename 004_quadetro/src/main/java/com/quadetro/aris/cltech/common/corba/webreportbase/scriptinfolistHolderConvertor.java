/*
 * Converts scriptinfolistHolder objects in both directions between the CORBA holder in this
 * package and the core holder, for single holders, arrays and two-dimensional arrays. The
 * single-holder methods create a new holder and pass the contained AScriptInfo array to
 * AScriptInfoConvertor. The array overloads size the output to the input and convert each entry
 * with the overload one dimension lower. Null holders become null, but null arrays of holders
 * become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Convertor for : scriptinfolistHolder (CORBA and core variants)
 */

public class scriptinfolistHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder convert(scriptinfolistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder();
		// The contained array goes through AScriptInfoConvertor instead of being assigned
		// directly.
		out.value = AScriptInfoConvertor.convert(in.value);
		return out;
	}

	public static scriptinfolistHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder in)
	{
		if (in == null)
		{
			return null;
		}

		scriptinfolistHolder out = new scriptinfolistHolder();
		out.value = AScriptInfoConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[] convert(scriptinfolistHolder[] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[0];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[] out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// A null element gives a null entry, because the single-holder overload returns null.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[][] convert(
			scriptinfolistHolder[][] in)
	{
		if (in == null)
		{
			return new com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			// The inner arrays start null and are filled by the 1-D overload, which turns a null
			// inner array into an empty one.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static scriptinfolistHolder[] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[] in)
	{
		if (in == null)
		{
			return new scriptinfolistHolder[0];
		}

		scriptinfolistHolder[] out = new scriptinfolistHolder[in.length];
		for (int i = 0; i < in.length; i++)
		{
			// in[i] has the core type, so this calls the core-to-CORBA single-holder method.
			out[i] = convert(in[i]);
		}

		return out;
	}

	public static scriptinfolistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webreportbase.scriptinfolistHolder[][] in)
	{
		if (in == null)
		{
			return new scriptinfolistHolder[0][];
		}

		scriptinfolistHolder[][] out = new scriptinfolistHolder[in.length][];
		for (int i = 0; i < in.length; i++)
		{
			out[i] = convert(in[i]);
		}

		return out;
	}

}
