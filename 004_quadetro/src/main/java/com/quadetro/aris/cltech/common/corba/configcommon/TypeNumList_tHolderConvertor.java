/*
 * Converts TypeNumList_tHolder objects between this package and the core configcommon package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Array overloads
 * convert element by element through the overload one dimension lower, ending at the single-holder
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class TypeNumList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder convert(
			TypeNumList_tHolder holder) {
		// A null holder converts to null, so null elements survive array conversion unchanged.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder converted_holder = new com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder();
		// The int[] is shared rather than copied: after conversion both holders refer to the same
		// array, so writes to its elements through one holder appear in the other.
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static TypeNumList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder holder) {
		if (holder == null)
			return null;
		TypeNumList_tHolder converted_holder = new TypeNumList_tHolder();
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[] convert(
			TypeNumList_tHolder[] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[] new_v = new com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = TypeNumList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[][] convert(
			TypeNumList_tHolder[][] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[][] new_v = new com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = TypeNumList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static TypeNumList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[] convert) {
		// A null array gives an empty array of length 0 rather than null, so callers can loop over
		// the result without a null check.
		if (convert == null)
			return new TypeNumList_tHolder[0];
		TypeNumList_tHolder[] new_v = new TypeNumList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = TypeNumList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static TypeNumList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.TypeNumList_tHolder[][] convert) {
		if (convert == null)
			return new TypeNumList_tHolder[0][];
		// Rows are allocated as null and filled by the one-dimensional overload, so a null row
		// turns into an empty array: {null, {h}} becomes {{}, {h'}}.
		TypeNumList_tHolder[][] new_v = new TypeNumList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = TypeNumList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}
}
