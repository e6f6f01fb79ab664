/*
 * Converts AttributeInfoListHolder objects, in both directions, between this CORBA package and the
 * class of the same name in the core webdesigner package. The two-dimensional overloads convert
 * row by row through the one-dimensional ones. Those convert element by element through the
 * single-holder overloads. A single-holder overload builds a fresh holder and converts its value
 * array with VAttributeInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class AttributeInfoListHolderConvertor {

	public static AttributeInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[] in) {
		// A null array yields an empty array rather than null, so callers can loop over the result
		// without a null check.
		if (in == null)
			return new AttributeInfoListHolder[0];
		AttributeInfoListHolder[] out = new AttributeInfoListHolder[in.length];
		// Because in[i] is a single holder, this resolves to the single-holder overload. A null
		// element stays null, so {a, null, b} becomes {a', null, b'}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[] convert(
			AttributeInfoListHolder[] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[] out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[in.length];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static AttributeInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[][] in) {
		// A null top-level array becomes an empty outer array with zero rows.
		if (in == null)
			return new AttributeInfoListHolder[0][];
		AttributeInfoListHolder[][] out = new AttributeInfoListHolder[in.length][];
		// Each row goes through the one-dimensional overload, which returns an empty array for
		// null. So a null row becomes an empty row, e.g. {{h}, null} gives {{h'}, {}}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[][] convert(
			AttributeInfoListHolder[][] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[][] out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder[in.length][];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static AttributeInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder in) {
		// Unlike the array overloads, a null holder maps to null, not to an empty holder.
		if (in == null)
			return null;
		AttributeInfoListHolder out = new AttributeInfoListHolder();
		out.value=VAttributeInfoConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder convert(
			AttributeInfoListHolder in) {
		// Only value is carried across. The new holder is a separate object from in, and its value
		// is whatever VAttributeInfoConvertor returns for in.value.
		if (in == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder out = new com.quadetro.aris.cltech.common.core.webdesigner.AttributeInfoListHolder();
		out.value=VAttributeInfoConvertor.convert(in.value);
		return out;
	}

}
