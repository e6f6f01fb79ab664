/*
 * Converts VCxnInfoHolder between the CORBA and core webdesigner packages, for single holders and
 * for one- and two-dimensional arrays. Each single holder gets a new holder whose value is
 * converted by VCxnInfoConvertor. The array overloads loop over the single-holder overload.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VCxnInfoHolderConvertor {

	public static VCxnInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtype)
	{
		// A null holder maps to null. A holder with a null value yields a new holder whose value
		// is null, because VCxnInfoConvertor returns null for null.
		if (jtype == null) return null;
		VCxnInfoHolder otype = new VCxnInfoHolder();
		otype.value = VCxnInfoConvertor.convert(jtype.value);
		return otype;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder convert(VCxnInfoHolder otype)
	{
		if (otype == null) return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtype = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder();
		jtype.value = VCxnInfoConvertor.convert(otype.value);
		return jtype;
	}


	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[] convert(VCxnInfoHolder otypes[])
	{
		// A null array becomes an empty array, not null.
		if (otypes == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtypes[] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[otypes.length];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[][] convert(VCxnInfoHolder otypes[][])
	{
		if (otypes == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[0][];
		// Rows go through the one-dimensional overload, so a null row turns into an empty array
		// rather than staying null.
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtypes[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder[otypes.length][];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	public static VCxnInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtypes[])
	{
		if (jtypes == null) return new VCxnInfoHolder[0];
		VCxnInfoHolder otypes[] = new VCxnInfoHolder[jtypes.length];
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}

	public static VCxnInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfoHolder jtypes[][])
	{
		// Same nesting rule in this direction: {null} becomes {{}}.
		if (jtypes == null) return new VCxnInfoHolder[0][];
		VCxnInfoHolder otypes[][] = new VCxnInfoHolder[jtypes.length][];
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}
}
