/*
 * Converts dataElementInfoHolder objects between the CORBA holder in this package and the
 * core-layer holder. It works in both directions and for single holders, arrays and
 * two-dimensional arrays. Only the held value is carried over, converted by
 * dataElementInfoConvertor, so the result is always a new holder and never the one passed in.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class dataElementInfoHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder convert(dataElementInfoHolder from) {
		// A null holder gives null, whereas a holder whose value is null gives a new holder whose
		// value dataElementInfoConvertor also maps to null.
		if (from == null)
			return null;

		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder();
		to.value = dataElementInfoConvertor.convert(from.value);
		return to;
	}

	public static dataElementInfoHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder from) {
		if (from == null)
			return null;

		dataElementInfoHolder to = new dataElementInfoHolder();
		to.value = dataElementInfoConvertor.convert(from.value);
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[] convert(dataElementInfoHolder[] from) {
		// A null array gives an empty array of length 0, and a null element stays null through the
		// single-holder overload.
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[0];

		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[] to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[][] convert(dataElementInfoHolder[][] from) {
		if (from == null)
			return new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[0][];

		// Rows are converted one by one through the array overload: {null, {h}} becomes {{},
		// {h'}}, with the null row turned into an empty one.
		com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[][] to = new com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static dataElementInfoHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[] from) {
		if (from == null)
			return new dataElementInfoHolder[0];

		dataElementInfoHolder[] to = new dataElementInfoHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static dataElementInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.dataElementInfoHolder[][] from) {
		if (from == null)
			return new dataElementInfoHolder[0][];

		dataElementInfoHolder[][] to = new dataElementInfoHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

}
