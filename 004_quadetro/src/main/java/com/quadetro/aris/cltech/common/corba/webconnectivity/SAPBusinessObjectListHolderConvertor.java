/*
 * Maps SAPBusinessObjectListHolder between the CORBA form and the core webconnectivity form, in
 * both directions, for single holders and for one- and two-dimensional arrays of holders. Each
 * array overload calls the next simpler overload for each slot, and the single-holder overloads
 * pass the held array to SAPBusinessObjectConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPBusinessObjectListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder convert(SAPBusinessObjectListHolder from) {
		// A null holder maps to null, but a null array of holders maps to an empty array.
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder();

		// The new holder gets whatever SAPBusinessObjectConvertor returns for the held array.
		to.value = SAPBusinessObjectConvertor.convert(from.value);

		return to;
	}

	public static SAPBusinessObjectListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder from) {
		if (from == null) {
			return null;
		}
		SAPBusinessObjectListHolder to = new SAPBusinessObjectListHolder();

		to.value = SAPBusinessObjectConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[] convert(SAPBusinessObjectListHolder[] from) {
		// A null slot stays null in the result, because convert of a null holder returns null.
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[][] convert(SAPBusinessObjectListHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[from.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// array: {null, {h}} becomes {[], {h'}}.
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPBusinessObjectListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[] from) {
		if (from == null) {
			return new SAPBusinessObjectListHolder[0];
		}
		SAPBusinessObjectListHolder[] to = new SAPBusinessObjectListHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPBusinessObjectListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectListHolder[][] from) {
		if (from == null) {
			return new SAPBusinessObjectListHolder[0][];
		}
		SAPBusinessObjectListHolder[][] to = new SAPBusinessObjectListHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			// Here too a null row becomes an empty row, the same as in the opposite direction.
			to[i] = convert(from[i]);
		}
		return to;
	}

}
