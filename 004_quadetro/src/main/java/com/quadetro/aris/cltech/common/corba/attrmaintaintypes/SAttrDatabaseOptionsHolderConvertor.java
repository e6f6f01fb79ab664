/*
 * Converts SAttrDatabaseOptionsHolder values between the core package class and the CORBA package
 * holder, in both directions, for single values, arrays and two-dimensional arrays. The overloads
 * call down a chain: the 2D form converts each row with the 1D form, the 1D form converts each
 * element with the single-value form, and that form passes the wrapped value to
 * SAttrDatabaseOptionsConvertor. A null single value maps to null, while a null array maps to an
 * empty array, so the array forms never return null themselves.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SAttrDatabaseOptionsHolderConvertor {

	/**
	 * Builds a new CORBA holder and fills only its value field; the holder's content comes from
	 * SAttrDatabaseOptionsConvertor.
	 */
	public static SAttrDatabaseOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder coreValue) {
		if (coreValue == null) return null;
		SAttrDatabaseOptionsHolder corbaValue = new SAttrDatabaseOptionsHolder();
		corbaValue.value = SAttrDatabaseOptionsConvertor.convert(coreValue.value);
		return corbaValue;
	}
	
	/**
	 * Mirror of the core-to-CORBA form, producing a fresh core holder whose value comes from the
	 * reverse SAttrDatabaseOptionsConvertor overload.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder convert(SAttrDatabaseOptionsHolder corbaValue) {
		if (corbaValue == null) return null;
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder();
		coreValue.value = SAttrDatabaseOptionsConvertor.convert(corbaValue.value);
		return coreValue;
	}
	
	public static SAttrDatabaseOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[] coreValue) {
		// A null input array yields a zero-length array instead of null.
		if (coreValue == null) return new SAttrDatabaseOptionsHolder[0];
		SAttrDatabaseOptionsHolder[] corbaValue = new SAttrDatabaseOptionsHolder[coreValue.length];
		for (int i = 0; i < coreValue.length; i++) {
			// A null element converts to null at the same index, so result positions stay aligned
			// with the input.
			corbaValue[i] = SAttrDatabaseOptionsHolderConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}

	public static SAttrDatabaseOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[][] coreValue) {
		if (coreValue == null) return new SAttrDatabaseOptionsHolder[0][];
		// Only the outer dimension is allocated here; each row comes from the 1D overload, so a
		// null row becomes an empty row, e.g. {null, {h}} gives {{}, {h'}}.
		SAttrDatabaseOptionsHolder[][] corbaValue = new SAttrDatabaseOptionsHolder[coreValue.length][];
		for (int i = 0; i < coreValue.length; i++) {
			corbaValue[i] = SAttrDatabaseOptionsHolderConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}
	
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[] convert(SAttrDatabaseOptionsHolder[] corbaValue) {
		// Same null-to-empty rule as the other direction, so round trips of null arrays come back
		// as empty arrays.
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[0];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttrDatabaseOptionsHolderConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[][] convert(SAttrDatabaseOptionsHolder[][] corbaValue) {
		// Rows are converted through the 1D overload, so null rows turn into zero-length rows here
		// too.
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[][] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptionsHolder[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttrDatabaseOptionsHolderConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}
	
}
