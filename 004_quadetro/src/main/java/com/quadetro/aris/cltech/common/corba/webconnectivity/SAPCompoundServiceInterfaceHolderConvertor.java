/*
 * Maps SAPCompoundServiceInterfaceHolder between the CORBA form and the core webconnectivity form,
 * in both directions, for single holders and one- and two-dimensional arrays. Array overloads
 * convert each slot through the simpler overload. A single holder gets a new holder whose value is
 * converted by SAPCompoundServiceInterfaceConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPCompoundServiceInterfaceHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder convert(SAPCompoundServiceInterfaceHolder from) {
		// A null holder gives null, unlike the array overloads, which turn a null input into an
		// empty array.
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder();

		// If the held value is null, the new holder also holds null, since the struct convertor
		// returns null for null input.
		to.value = SAPCompoundServiceInterfaceConvertor.convert(from.value);

		return to;
	}

	public static SAPCompoundServiceInterfaceHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder from) {
		if (from == null) {
			return null;
		}
		SAPCompoundServiceInterfaceHolder to = new SAPCompoundServiceInterfaceHolder();

		to.value = SAPCompoundServiceInterfaceConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[] convert(SAPCompoundServiceInterfaceHolder[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			// The result has the same length as the input, and null holders stay null in their
			// slots.
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[][] convert(SAPCompoundServiceInterfaceHolder[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			// A null inner array becomes an empty array: {null, {h}} becomes {[], {h'}}.
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPCompoundServiceInterfaceHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[] from) {
		if (from == null) {
			return new SAPCompoundServiceInterfaceHolder[0];
		}
		SAPCompoundServiceInterfaceHolder[] to = new SAPCompoundServiceInterfaceHolder[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPCompoundServiceInterfaceHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceHolder[][] from) {
		if (from == null) {
			return new SAPCompoundServiceInterfaceHolder[0][];
		}
		SAPCompoundServiceInterfaceHolder[][] to = new SAPCompoundServiceInterfaceHolder[from.length][];
		for (int i = 0; i < from.length; i++) {
			// Again a null row becomes an empty row, so the row shape is not fully kept when
			// converting back and forth.
			to[i] = convert(from[i]);
		}
		return to;
	}

}
