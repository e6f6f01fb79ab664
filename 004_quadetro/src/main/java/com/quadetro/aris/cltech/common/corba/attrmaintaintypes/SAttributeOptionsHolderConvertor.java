/*
 * Converts SAttributeOptionsHolder values between the core and CORBA forms, both ways, for single
 * values, arrays and two-dimensional arrays. Each single-value form creates a new holder and
 * converts its wrapped value through SAttributeOptionsConvertor. The array forms allocate a
 * same-length result and convert each entry through the next lower overload, so 2D calls 1D, which
 * calls the single-value form. Null single values map to null; null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SAttributeOptionsHolderConvertor {

	/**
	 * The result is a new holder; only its value field is set, via SAttributeOptionsConvertor.
	 */
	public static SAttributeOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder coreValue) {
		if (coreValue == null) return null;
		SAttributeOptionsHolder corbaValue = new SAttributeOptionsHolder();
		corbaValue.value = SAttributeOptionsConvertor.convert(coreValue.value);
		return corbaValue;
	}
	
	/**
	 * Mirror of the form above, giving a fresh core holder.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder convert(SAttributeOptionsHolder corbaValue) {
		if (corbaValue == null) return null;
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder();
		coreValue.value = SAttributeOptionsConvertor.convert(corbaValue.value);
		return coreValue;
	}
	
	public static SAttributeOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[] coreValue) {
		// A null input array yields a zero-length array instead of null.
		if (coreValue == null) return new SAttributeOptionsHolder[0];
		SAttributeOptionsHolder[] corbaValue = new SAttributeOptionsHolder[coreValue.length];
		for (int i = 0; i < coreValue.length; i++) {
			// A null element converts to null at the same index.
			corbaValue[i] = SAttributeOptionsHolderConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}

	public static SAttributeOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[][] coreValue) {
		if (coreValue == null) return new SAttributeOptionsHolder[0][];
		// Rows come from the 1D overload, so a null row becomes an empty row, e.g. {null, {h}}
		// gives {{}, {h'}}.
		SAttributeOptionsHolder[][] corbaValue = new SAttributeOptionsHolder[coreValue.length][];
		for (int i = 0; i < coreValue.length; i++) {
			corbaValue[i] = SAttributeOptionsHolderConvertor.convert(coreValue[i]);
		}
		return corbaValue;
	}
	
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[] convert(SAttributeOptionsHolder[] corbaValue) {
		// Null array input gives an empty core array.
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[0];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[corbaValue.length];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttributeOptionsHolderConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[][] convert(SAttributeOptionsHolder[][] corbaValue) {
		// Same row handling as the other 2D form: null rows become zero-length rows.
		if (corbaValue == null) return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[][] coreValue = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptionsHolder[corbaValue.length][];
		for (int i = 0; i < corbaValue.length; i++) {
			coreValue[i] = SAttributeOptionsHolderConvertor.convert(corbaValue[i]);
		}
		return coreValue;
	}
	
}
