/*
 * Converts sheet-info list holders between this package and the core package by creating a new
 * holder and converting its whole array through VBOSheetInfoConvertor. The array and two-level
 * array overloads call the single-holder overload for each element. A null holder maps to null,
 * and a null array of holders maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class VBOSheetInfoListHolderConvertor {

	/**
	 * A holder with a null array comes back holding an empty array, not null, because the array
	 * conversion maps null to length 0; an array [a, null] gives [a', null].
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder convert(VBOSheetInfoListHolder original) {
		if (original == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder();
		corba.value = VBOSheetInfoConvertor.convert(original.value);
		return corba;
	}

	/**
	 * The same null-to-empty rule applies to the held array in this direction.
	 */
	static public VBOSheetInfoListHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder original) {
		if (original == null) return null;
		VBOSheetInfoListHolder corba = new VBOSheetInfoListHolder();
		corba.value = VBOSheetInfoConvertor.convert(original.value);
		return corba;
	}

	/**
	 * The output length equals the input length, and null holders are kept as null.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[] convert(VBOSheetInfoListHolder[] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * A null row becomes an empty row: {null} converts to {[]}.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[][] convert(VBOSheetInfoListHolder[][] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[][] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSheetInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[] original) {
		if (original == null) return new VBOSheetInfoListHolder[0];
		VBOSheetInfoListHolder[] corba = new VBOSheetInfoListHolder[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSheetInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoListHolder[][] original) {
		if (original == null) return new VBOSheetInfoListHolder[0][];
		VBOSheetInfoListHolder[][] corba = new VBOSheetInfoListHolder[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

}
