/*
 * Converts ModelTypeList_tHolder objects between this package and the core configcommon package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * maps its elements through the overload one dimension lower, down to the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ModelTypeList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder convert(
			ModelTypeList_tHolder holder) {
		// A null holder converts to null, not to a holder with a null value.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder converted_holder = new com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder();
		// The int[] reference is assigned, not copied, so the source and converted holders share
		// one array, and a change to an element through either one is seen by both.
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static ModelTypeList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder holder) {
		if (holder == null)
			return null;
		ModelTypeList_tHolder converted_holder = new ModelTypeList_tHolder();
		converted_holder.value = holder.value;
		return converted_holder;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[] convert(
			ModelTypeList_tHolder[] convert) {
		// A null array converts to an empty array, while null elements inside a non-null array
		// stay null.
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[][] convert(
			ModelTypeList_tHolder[][] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[0][];
		// Rows start as null and the one-dimensional overload replaces each one, so a null row
		// comes back as an empty array: {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[][] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ModelTypeList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[] convert) {
		if (convert == null)
			return new ModelTypeList_tHolder[0];
		ModelTypeList_tHolder[] new_v = new ModelTypeList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ModelTypeList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelTypeList_tHolder[][] convert) {
		if (convert == null)
			return new ModelTypeList_tHolder[0][];
		ModelTypeList_tHolder[][] new_v = new ModelTypeList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelTypeList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}
}
