/*
 * Converts VErrorMessagesHolder objects, and arrays of them, between this package and the core
 * xmlimport package. Each single-holder method builds a new holder and converts the wrapped value
 * with VErrorMessagesConvertor. Any user-defined convertor registered for error messages therefore
 * acts on the value, while the holder itself never goes through the registry. The array overloads
 * only loop over the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 * Converts VErrorMessagesHolder between the EJB and core representations.
 */
public class VErrorMessagesHolderConvertor {
	
	/**
	 * A null holder returns null; a holder with a null value yields a new holder with a null
	 * value.
	 */
	public static VErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder _VAR) {
		if (_VAR == null) {
			return null;
		}

		VErrorMessagesHolder _COR = new VErrorMessagesHolder();
		_COR.value = VErrorMessagesConvertor.convert(_VAR.value);
		return _COR;
	}

	/**
	 * For non-null input this always returns a new holder, never the one passed in.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder convert(VErrorMessagesHolder _COR) {
		if (_COR == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder _VAR = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder();
		_VAR.value = VErrorMessagesConvertor.convert(_COR.value);
		return _VAR;
	}

	/**
	 * A null array yields an empty array; null elements remain null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] convert(VErrorMessagesHolder[] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] convert(VErrorMessagesHolder[][] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			// Rows go through the one-dimensional overload, so a null row becomes an empty row,
			// e.g. {null, {h}} gives {{}, {h'}}.
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessagesHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[] coll) {
		if (coll == null) {
			return new VErrorMessagesHolder[0];
		}
		VErrorMessagesHolder[] result = new VErrorMessagesHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessagesHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesHolder[][] coll) {
		if (coll == null) {
			return new VErrorMessagesHolder[0][];
		}
		VErrorMessagesHolder[][] result = new VErrorMessagesHolder[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

}
