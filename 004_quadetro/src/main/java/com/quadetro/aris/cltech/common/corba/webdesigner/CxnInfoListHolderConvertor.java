/*
 * Converts CxnInfoListHolder objects, in both directions, between this CORBA package and the
 * same-named core webdesigner class. The two-dimensional overloads convert rows through the
 * one-dimensional overloads. Those convert elements through the single-holder overloads, which
 * build a new holder and convert its value with VCxnInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class CxnInfoListHolderConvertor {

	public static CxnInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[] in) {
		// A null array becomes a zero-length array, so callers never receive null here.
		if (in == null)
			return new CxnInfoListHolder[0];
		CxnInfoListHolder[] out = new CxnInfoListHolder[in.length];
		// in[i] is a single holder, so this calls the single-holder overload. A null element stays
		// null, e.g. {c, null} becomes {c', null}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[] convert(
			CxnInfoListHolder[] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[] out = new com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[in.length];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static CxnInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[][] in) {
		if (in == null)
			return new CxnInfoListHolder[0][];
		CxnInfoListHolder[][] out = new CxnInfoListHolder[in.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes empty. For
		// example, {null} becomes {{}}.
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[][] convert(
			CxnInfoListHolder[][] in) {
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[][] out = new com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder[in.length][];
		for (int i = 0;i < in.length;i++)
			out[i]=convert(in[i]);
		return out;
	}

	public static CxnInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder in) {
		// A null holder maps to null, unlike the array overloads.
		if (in == null)
			return null;
		CxnInfoListHolder out = new CxnInfoListHolder();
		out.value=VCxnInfoConvertor.convert(in.value);
		return out;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder convert(
			CxnInfoListHolder in) {
		// Only value crosses over, converted by VCxnInfoConvertor, and the result is a new holder
		// object.
		if (in == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder out = new com.quadetro.aris.cltech.common.core.webdesigner.CxnInfoListHolder();
		out.value=VCxnInfoConvertor.convert(in.value);
		return out;
	}

}
