/*
 * Converts holders of this value type between the CORBA layer and the core bomerge layer in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * creates a fresh holder of the other side and passes its value through
 * VBOExSheetIdSetInstanceIdConvertor, which consults the registry. The array forms loop element by
 * element over the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOExSheetIdSetInstanceIdHolderConvertor {

	/**
	 * A null holder gives null, while a holder with a null value gives a new holder whose value
	 * the value convertor returns as null.
	 */
	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder convert(VBOExSheetIdSetInstanceIdHolder value) {
		if (value == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder result = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder();
			result.value = VBOExSheetIdSetInstanceIdConvertor.convert(value.value);
			return result;
		}
	}

	static public VBOExSheetIdSetInstanceIdHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder value) {
		if (value == null) {
			return null;
		} else {
			VBOExSheetIdSetInstanceIdHolder result = new VBOExSheetIdSetInstanceIdHolder();
			result.value = VBOExSheetIdSetInstanceIdConvertor.convert(value.value);
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] convert(VBOExSheetIdSetInstanceIdHolder[] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] convert(VBOExSheetIdSetInstanceIdHolder[][] value) {
		if (value == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[0][];
		} else {
			// Rows are filled by the one-dimensional overload, so a null row comes back as an
			// empty row rather than null.
			com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] result = new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	/**
	 * A null array gives an empty array, never null, so callers can iterate over the result
	 * directly.
	 */
	static public VBOExSheetIdSetInstanceIdHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[] value) {
		if (value == null) {
			return new VBOExSheetIdSetInstanceIdHolder[0];
		} else {
			VBOExSheetIdSetInstanceIdHolder[] result = new VBOExSheetIdSetInstanceIdHolder[value.length];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

	static public VBOExSheetIdSetInstanceIdHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceIdHolder[][] value) {
		if (value == null) {
			return new VBOExSheetIdSetInstanceIdHolder[0][];
		} else {
			VBOExSheetIdSetInstanceIdHolder[][] result = new VBOExSheetIdSetInstanceIdHolder[value.length][];
			for (int i=0;i<value.length;i++) {
				result[i] = convert(value[i]);
			}
			return result;
		}
	}

}
