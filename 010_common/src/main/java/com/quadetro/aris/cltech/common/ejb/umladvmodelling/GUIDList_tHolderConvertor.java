/*
 * Translates GUID list holders between this package's class and the core package's class with the
 * same simple name, in both directions, for single holders and one- and two-dimensional arrays.
 * The array overloads only loop and delegate downward to the overload one dimension lower. The
 * single-holder overloads create a new holder and hand the VGUID array to VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;

public class GUIDList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder convert(GUIDList_tHolder in)
	{
		// Null holder in, null holder out; only the array forms substitute an empty result for
		// null.
		if (in == null)
			return null;

		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder out = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder();
		out.value = VGUIDConvertor.convert(in.value);

		return out;
	}

	public static GUIDList_tHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder in)
	{
		if (in == null)
			return null;

		GUIDList_tHolder out = new GUIDList_tHolder();
		out.value = VGUIDConvertor.convert(in.value);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[] convert(GUIDList_tHolder[] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[0];

		// Output keeps the input length and order; for example, a three-element input yields three
		// converted holders at the same indexes, with null elements staying null.
		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[] out = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[][] convert(GUIDList_tHolder[][] in)
	{
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[0][];

		// A null row is passed to the one-dimensional overload, which returns an empty array for
		// it rather than null.
		com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[][] out = new com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static GUIDList_tHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[] in)
	{
		if (in == null)
			return new GUIDList_tHolder[0];

		GUIDList_tHolder[] out = new GUIDList_tHolder[in.length];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}

	public static GUIDList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.GUIDList_tHolder[][] in)
	{
		if (in == null)
			return new GUIDList_tHolder[0][];

		GUIDList_tHolder[][] out = new GUIDList_tHolder[in.length][];
		for (int i = 0; i < in.length; i++)
			out[i] = convert(in[i]);

		return out;
	}
}
