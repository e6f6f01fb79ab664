/*
 * Converts VBOItemDataHolder between the core boexplorer type and this package's type, in both
 * directions, for single holders and one- and two-dimensional arrays. A single holder is rebuilt
 * with its value passed through VBOItemDataConvertor, which applies that class's registry-based
 * dispatch. A null holder becomes null, a null array becomes an empty array, and a null row in a
 * two-dimensional array becomes an empty row.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOItemDataHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder convert(
		VBOItemDataHolder p_corba) {
		if (p_corba == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder();
		// A null value stays null, because VBOItemDataConvertor returns null for null input.
		java.value = VBOItemDataConvertor.convert(p_corba.value);

		return java;
	}

	public static VBOItemDataHolder convert(
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder p_java) {
		if (p_java == null) {
			return null;
		}
		VBOItemDataHolder corba = new VBOItemDataHolder();
		// The value's runtime type decides which conversion path VBOItemDataConvertor takes. A
		// holder can therefore carry back a subtype produced by a registered convertor.
		corba.value = VBOItemDataConvertor.convert(p_java.value);

		return corba;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] convert(
		VBOItemDataHolder[] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[0];
		// The result keeps the input's length and order, and null holders map to null slots.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[p_corba.length];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] convert(
		VBOItemDataHolder[][] p_corba) {
		if (p_corba == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[0][];
		// Each row goes through the one-dimensional overload: {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] java =
			new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[p_corba.length][];
		for (int i = 0; i < p_corba.length; ++i)
			java[i] = convert(p_corba[i]);
		return java;
	}

	public static VBOItemDataHolder[] convert(
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] p_java) {
		if (p_java == null)
			return new VBOItemDataHolder[0];
		// Same per-element mapping in the Java-to-CORBA direction.
		VBOItemDataHolder[] corba = new VBOItemDataHolder[p_java.length];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}

	public static VBOItemDataHolder[][] convert(
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] p_java) {
		if (p_java == null)
			return new VBOItemDataHolder[0][];
		// Only the outer dimension is allocated here, and the rows come from the one-dimensional
		// overload.
		VBOItemDataHolder[][] corba = new VBOItemDataHolder[p_java.length][];
		for (int i = 0; i < p_java.length; ++i)
			corba[i] = convert(p_java[i]);
		return corba;
	}
}
