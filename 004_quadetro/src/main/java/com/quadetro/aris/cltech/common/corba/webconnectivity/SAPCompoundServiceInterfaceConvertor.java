/*
 * Maps SAPCompoundServiceInterface between the CORBA form and the core webconnectivity form, in
 * both directions, for single values and for one- and two-dimensional arrays. Each array overload
 * converts slot by slot through the simpler overload, and a single value is rebuilt field by field
 * through ServiceInterfaceConvertor and SAPOperationConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPCompoundServiceInterfaceConvertor {
	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface convert(SAPCompoundServiceInterface from) {
		// A null struct maps to null, while a null array of structs maps to an empty array.
		if (from == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface();

		to.SAPInterface = ServiceInterfaceConvertor.convert(from.SAPInterface);

		// The operation array is converted as a whole by SAPOperationConvertor, not element by
		// element here.
		to.operationList = SAPOperationConvertor.convert(from.operationList);

		return to;
	}

	public static SAPCompoundServiceInterface convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface from) {
		if (from == null) {
			return null;
		}
		SAPCompoundServiceInterface to = new SAPCompoundServiceInterface();

		to.SAPInterface = ServiceInterfaceConvertor.convert(from.SAPInterface);

		to.operationList = SAPOperationConvertor.convert(from.operationList);

		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[] convert(SAPCompoundServiceInterface[] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[0];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[from.length];
		for (int i = 0; i < from.length; i++) {
			// Null elements stay null, because the single-value overload returns null for them.
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[][] convert(SAPCompoundServiceInterface[][] from) {
		if (from == null) {
			return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[0][];
		}
		com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[][] to = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[from.length][];
		for (int i = 0; i < from.length; i++) {
			// Rows are converted with the one-dimensional overload, so a null row comes back as an
			// empty array instead of null.
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPCompoundServiceInterface[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[] from) {
		if (from == null) {
			return new SAPCompoundServiceInterface[0];
		}
		SAPCompoundServiceInterface[] to = new SAPCompoundServiceInterface[from.length];
		for (int i = 0; i < from.length; i++) {
			to[i] = convert(from[i]);
		}
		return to;
	}

	public static SAPCompoundServiceInterface[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterface[][] from) {
		if (from == null) {
			return new SAPCompoundServiceInterface[0][];
		}
		SAPCompoundServiceInterface[][] to = new SAPCompoundServiceInterface[from.length][];
		for (int i = 0; i < from.length; i++) {
			// A null row becomes empty here as well, so converting a value back and forth does not
			// restore null rows.
			to[i] = convert(from[i]);
		}
		return to;
	}

}
