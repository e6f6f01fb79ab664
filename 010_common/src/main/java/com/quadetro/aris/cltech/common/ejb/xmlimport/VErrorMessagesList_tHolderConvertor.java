/*
 * Converts holders of VErrorMessages arrays, and arrays of such holders, between this package and
 * the core xmlimport package. Each single-holder method creates a new holder and converts the
 * wrapped array with the array overload of VErrorMessagesConvertor. That overload converts every
 * element through the registry-aware single-object method.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 * Converts VErrorMessagesList_tHolder between the EJB and core representations.
 */
public class VErrorMessagesList_tHolderConvertor {
	
	public static VErrorMessagesList_tHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder _VAR) {
		if (_VAR == null) {
			return null;
		}

		VErrorMessagesList_tHolder _COR = new VErrorMessagesList_tHolder();
		// Because the array overload is used, a null value becomes an empty array rather than
		// null: a holder with value null converts to a holder whose value has length 0. A null
		// element inside the array stays null.
		_COR.value = VErrorMessagesConvertor.convert(_VAR.value);
		return _COR;
	}

	/**
	 * A null holder returns null; any other input yields a new holder.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder convert(VErrorMessagesList_tHolder _COR) {
		if (_COR == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder _VAR = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder();
		_VAR.value = VErrorMessagesConvertor.convert(_COR.value);
		return _VAR;
	}

	/**
	 * A null array becomes an empty array; null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] convert(VErrorMessagesList_tHolder[] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] convert(VErrorMessagesList_tHolder[][] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[coll.length][];
		// Each row uses the one-dimensional overload, so a null row turns into an empty row.
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessagesList_tHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[] coll) {
		if (coll == null) {
			return new VErrorMessagesList_tHolder[0];
		}
		VErrorMessagesList_tHolder[] result = new VErrorMessagesList_tHolder[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessagesList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessagesList_tHolder[][] coll) {
		if (coll == null) {
			return new VErrorMessagesList_tHolder[0][];
		}
		VErrorMessagesList_tHolder[][] result = new VErrorMessagesList_tHolder[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

}
