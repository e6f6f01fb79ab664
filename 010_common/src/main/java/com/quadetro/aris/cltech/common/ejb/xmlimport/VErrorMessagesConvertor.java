/*
 * Copies error messages between the class in this package and the same-named core xmlimport class,
 * for single objects, arrays and two-dimensional arrays. The single-object methods hand the whole
 * job to a user-defined convertor from ARegistry when one is registered under this package's class
 * name. Otherwise they copy the level and the message directly. The array methods loop over the
 * single-object methods, so the registry choice applies to each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts VErrorMessages between the EJB and core representations.
 */
public class VErrorMessagesConvertor {
	
	/**
	 * Null input returns null without consulting the registry.
	 */
	public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages _VAR) {
		if (_VAR == null) {
			return null;
		}

		IConvertor oConvertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
		if (oConvertor != null) {
			return (VErrorMessages)oConvertor.convert(_VAR);
		} else {
			VErrorMessages _COR = new VErrorMessages();
			
			// Both fields are plain assignments: the level is copied as a value, and the message
			// String is shared rather than duplicated.
			_COR.m_nErrorLevel = _VAR.m_nErrorLevel;

			_COR.m_sErrorMessage = _VAR.m_sErrorMessage;

			return _COR;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages convert(VErrorMessages _COR) {
		if (_COR == null) {
			return null;
		}

		// The key is the same as in the other direction, so a registered convertor receives
		// objects of both types.
		IConvertor oConvertor = ARegistry.getUserDefConvertor(VErrorMessages.class.getName());
		if (oConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages)oConvertor.convert(_COR);
		} else {
			com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages _VAR = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages();
			
			_VAR.m_nErrorLevel = _COR.m_nErrorLevel;

			_VAR.m_sErrorMessage = _COR.m_sErrorMessage;

			return _VAR;
		}
	}

	/**
	 * Null arrays become empty arrays rather than null; null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] convert(VErrorMessages[] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[0];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] convert(VErrorMessages[][] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			// Each row goes through the one-dimensional overload, so {null} converts to {{}}.
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[] coll) {
		if (coll == null) {
			return new VErrorMessages[0];
		}
		VErrorMessages[] result = new VErrorMessages[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages[][] coll) {
		if (coll == null) {
			return new VErrorMessages[0][];
		}
		VErrorMessages[][] result = new VErrorMessages[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

}
