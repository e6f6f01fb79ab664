/*
 * Converts ModelSymbolList_tHolder objects between this package and the core configcommon package
 * in both directions, for single holders and for one- and two-dimensional arrays. Each array
 * overload calls the overload one dimension lower for its elements. The single-holder overloads
 * then pass the wrapped value to VConfAssignModelToSymbolConvertor.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ModelSymbolList_tHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder convert(
			ModelSymbolList_tHolder holder) {
		// A null holder maps to null rather than to an empty holder, so callers still have to
		// check the result.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder converted_holder = new com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder();
		converted_holder.value = com.quadetro.aris.cltech.common.corba.configcommon.VConfAssignModelToSymbolConvertor
				.convert(holder.value);
		return converted_holder;
	}

	public static ModelSymbolList_tHolder convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder holder) {
		if (holder == null)
			return null;
		ModelSymbolList_tHolder converted_holder = new ModelSymbolList_tHolder();
		converted_holder.value = com.quadetro.aris.cltech.common.corba.configcommon.VConfAssignModelToSymbolConvertor
				.convert(holder.value);
		return converted_holder;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[] convert(
			ModelSymbolList_tHolder[] convert) {
		// A null array yields an empty array, never null. Null elements inside a non-null array
		// stay null, because the single-holder overload returns null for them.
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[0];
		com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelSymbolList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[][] convert(
			ModelSymbolList_tHolder[][] convert) {
		if (convert == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[0][];
		// Only the outer dimension is allocated here, and each row is filled by the
		// one-dimensional overload, so a null row becomes an empty array; for example, {null, {h}}
		// becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[][] new_v = new com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelSymbolList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ModelSymbolList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[] convert) {
		if (convert == null)
			return new ModelSymbolList_tHolder[0];
		ModelSymbolList_tHolder[] new_v = new ModelSymbolList_tHolder[convert.length];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelSymbolList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}

	public static ModelSymbolList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.configcommon.ModelSymbolList_tHolder[][] convert) {
		if (convert == null)
			return new ModelSymbolList_tHolder[0][];
		// Overload resolution on the static element type picks the one-dimensional core-to-corba
		// overload in the loop below, which keeps the direction of conversion consistent.
		ModelSymbolList_tHolder[][] new_v = new ModelSymbolList_tHolder[convert.length][];
		for (int i = 0; i < convert.length; i++) {
			new_v[i] = ModelSymbolList_tHolderConvertor.convert(convert[i]);
		}
		return new_v;
	}
}
