/*
 * Converts holders of VCxnDefActionObject arrays between the CORBA package and the core
 * webdesigner package, in both directions, for single holders and for one- and two-dimensional
 * arrays of them. Each single-holder overload creates a new holder and hands the array it carries
 * to VCxnDefActionObjectConvertor. The array overloads call the single-holder overload for each
 * element, and a nested row goes through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectConvertor;

public class VCxnDefActionObjectListHolderConvertor {

	public static VCxnDefActionObjectListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtype)
	{
		// A null holder maps to null, while the array overloads turn a null array into an empty
		// one.
		if (jtype == null) return null;
		VCxnDefActionObjectListHolder otype = new VCxnDefActionObjectListHolder();
		otype.value = VCxnDefActionObjectConvertor.convert(jtype.value);
		return otype;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder convert(VCxnDefActionObjectListHolder otype)
	{
		if (otype == null) return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtype = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder();
		jtype.value = VCxnDefActionObjectConvertor.convert(otype.value);
		return jtype;
	}


	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[] convert(VCxnDefActionObjectListHolder otypes[])
	{
		// A null input yields an empty array, never null. A null element still comes out as null,
		// because the single-holder overload returns null for it.
		if (otypes == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtypes[] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[otypes.length];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[][] convert(VCxnDefActionObjectListHolder otypes[][])
	{
		if (otypes == null) return new com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[0][];
		// Only the outer dimension is allocated here, and each row is filled by the
		// one-dimensional overload. So {null, {h}} becomes {{}, {h'}}: the null row turns into an
		// empty array.
		com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtypes[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder[otypes.length][];
		for (int i = 0; i < otypes.length; i++) {
			jtypes[i] = convert(otypes[i]);
		}
		return jtypes;
	}

	public static VCxnDefActionObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtypes[])
	{
		// Same rule in this direction: a null array gives an empty array and a null element gives
		// null.
		if (jtypes == null) return new VCxnDefActionObjectListHolder[0];
		VCxnDefActionObjectListHolder otypes[] = new VCxnDefActionObjectListHolder[jtypes.length];
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}

	public static VCxnDefActionObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VCxnDefActionObjectListHolder jtypes[][])
	{
		if (jtypes == null) return new VCxnDefActionObjectListHolder[0][];
		VCxnDefActionObjectListHolder otypes[][] = new VCxnDefActionObjectListHolder[jtypes.length][];
		for (int i = 0; i < jtypes.length; i++) {
			otypes[i] = convert(jtypes[i]);
		}
		return otypes;
	}
}
