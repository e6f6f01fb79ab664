/*
 * Converts VARISAlignImportOptionsHolder objects, and arrays of them, between this package and the
 * core xmlimport package. Each conversion builds a fresh holder and converts the wrapped value
 * with VARISAlignImportOptionsConvertor. No registry lookup happens here, so a user-defined
 * convertor can act only on the wrapped options, not on the holder. The array overloads loop over
 * the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 * Converts VARISAlignImportOptionsHolder between the EJB and core representations.
 */
public class VARISAlignImportOptionsHolderConvertor {
	
	public static VARISAlignImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder _VAR) {
		if (_VAR == null) {
			return null;
		}

		VARISAlignImportOptionsHolder _COR = new VARISAlignImportOptionsHolder();
		// A holder whose value is null converts to a new holder whose value is also null, because
		// the options convertor returns null for null.
		_COR.value = VARISAlignImportOptionsConvertor.convert(_VAR.value);
		return _COR;
	}

	/**
	 * A null holder returns null; any non-null holder yields a new holder object, never the input.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder convert(VARISAlignImportOptionsHolder _COR) {
		if (_COR == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder _VAR = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder();
		_VAR.value = VARISAlignImportOptionsConvertor.convert(_COR.value);
		return _VAR;
	}

	/**
	 * A null array becomes an empty array; a null element stays null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] convert(VARISAlignImportOptionsHolder[] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] convert(VARISAlignImportOptionsHolder[][] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			// Rows use the one-dimensional overload, so a null row comes back as an empty row.
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VARISAlignImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[] coll) {
		if (coll == null) {
			return new VARISAlignImportOptionsHolder[0];
		}
		VARISAlignImportOptionsHolder[] result = new VARISAlignImportOptionsHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VARISAlignImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptionsHolder[][] coll) {
		if (coll == null) {
			return new VARISAlignImportOptionsHolder[0][];
		}
		VARISAlignImportOptionsHolder[][] result = new VARISAlignImportOptionsHolder[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

}
