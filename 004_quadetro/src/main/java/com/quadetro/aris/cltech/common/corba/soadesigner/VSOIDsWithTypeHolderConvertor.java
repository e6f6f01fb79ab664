/*
 * Converts VSOIDsWithTypeHolder objects between the CORBA-layer class in this package and the
 * core-layer class of the same name. It works in both directions and for single holders, arrays
 * and two-dimensional arrays, and the static parameter type picks the overload and so the
 * direction. Array overloads call the single-holder overload per element, and two-dimensional
 * overloads call the array overload per row, so all element work ends in the single-holder
 * convert. That convert hands the held value to VSOIDWithTypeConvertor.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * 
 * Provides methods to convert data types between the project common layer and
 * the CORBA layer.
 * 
 */
public class VSOIDsWithTypeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder convert(VSOIDsWithTypeHolder from) {
		// A null holder maps to null, while the array overloads below map a null array to an empty
		// array of length 0.
		if (from == null)
			return null;

		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder to = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder();
		to.value = VSOIDWithTypeConvertor.convert(from.value);
		return to;
	}

	public static VSOIDsWithTypeHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder from) {
		if (from == null)
			return null;

		VSOIDsWithTypeHolder to = new VSOIDsWithTypeHolder();
		to.value = VSOIDWithTypeConvertor.convert(from.value);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[] convert(VSOIDsWithTypeHolder[] from) {
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[] to = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[][] convert(VSOIDsWithTypeHolder[][] from) {
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[0][];

		// Rows go through the one-dimensional overload, so a null row comes back as an empty array
		// rather than null: {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[][] to = new com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static VSOIDsWithTypeHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[] from) {
		if (from == null)
			return new VSOIDsWithTypeHolder[0];

		VSOIDsWithTypeHolder[] to = new VSOIDsWithTypeHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static VSOIDsWithTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.VSOIDsWithTypeHolder[][] from) {
		if (from == null)
			return new VSOIDsWithTypeHolder[0][];

		VSOIDsWithTypeHolder[][] to = new VSOIDsWithTypeHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
