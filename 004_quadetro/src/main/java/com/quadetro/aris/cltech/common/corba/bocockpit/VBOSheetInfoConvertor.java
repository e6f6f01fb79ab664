/*
 * Copies VBOSheetInfo values field by field between this package's type and the core type of the
 * same name, in both directions, for single values, arrays and two-level arrays. Array overloads
 * call the single-value overload for each element, and two-level overloads call the array
 * overloads for each row. A null single value maps to null, but a null array maps to an empty
 * array, so no overload returns a null array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public class VBOSheetInfoConvertor {

	/**
	 * Builds a new core object and copies both string references into it; null input returns null.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo convert(VBOSheetInfo original) {
		if (original == null) return null;
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo();
		corba.m_SheetId = original.m_SheetId;
		corba.m_Name = original.m_Name;
		return corba;
	}

	static public VBOSheetInfo convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo original) {
		if (original == null) return null;
		VBOSheetInfo corba = new VBOSheetInfo();
		corba.m_SheetId = original.m_SheetId;
		corba.m_Name = original.m_Name;
		return corba;
	}

	/**
	 * Null elements stay null at their index, so the output length equals the input length.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] convert(VBOSheetInfo[] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[0];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * A null row becomes an empty row rather than null: {null, [x]} converts to {[], [x']}.
	 */
	static public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] convert(VBOSheetInfo[][] original) {
		if (original == null) return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[0][];
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] corba = new com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	/**
	 * Works like the array conversion in the other direction, with the same null handling.
	 */
	static public VBOSheetInfo[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] original) {
		if (original == null) return new VBOSheetInfo[0];
		VBOSheetInfo[] corba = new VBOSheetInfo[original.length];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

	static public VBOSheetInfo[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[][] original) {
		if (original == null) return new VBOSheetInfo[0][];
		VBOSheetInfo[][] corba = new VBOSheetInfo[original.length][];
		for (int i = 0; i < original.length; i++) {
			corba[i] = convert(original[i]);
		}
		return corba;
	}

}
