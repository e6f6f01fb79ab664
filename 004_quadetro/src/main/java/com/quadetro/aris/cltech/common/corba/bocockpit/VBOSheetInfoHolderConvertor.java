/*
 * Converts VBOSheetInfo holders between this package and the core package by creating a new holder
 * and converting its value through VBOSheetInfoConvertor. The array and two-level array overloads
 * call the single-holder overload for each element and keep null elements in place. A null holder
 * converts to null, and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class VBOSheetInfoHolderConvertor {

	/**
	 * If the holder's value is null, the new holder's value is also null, because the element
	 * conversion passes null through.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder convert(VBOSheetInfoHolder original) {
		if (original == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder();
		corba.value = VBOSheetInfoConvertor.convert(original.value);
		return corba;
	}

	/**
	 * Applies the same rule in the other direction and leaves the source holder unchanged.
	 */
	static public VBOSheetInfoHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder original) {
		if (original == null) return null;
		VBOSheetInfoHolder corba = new VBOSheetInfoHolder();
		corba.value = VBOSheetInfoConvertor.convert(original.value);
		return corba;
	}

	/**
	 * The output has the input's length, and null holders stay null at the same index.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[] convert(VBOSheetInfoHolder[] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[0];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * A null row becomes an empty row rather than null, because the array overload maps null to an
	 * empty array.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[][] convert(VBOSheetInfoHolder[][] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[][] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSheetInfoHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[] original) {
		if (original == null) return new VBOSheetInfoHolder[0];
		VBOSheetInfoHolder[] corba = new VBOSheetInfoHolder[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSheetInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfoHolder[][] original) {
		if (original == null) return new VBOSheetInfoHolder[0][];
		VBOSheetInfoHolder[][] corba = new VBOSheetInfoHolder[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

}
