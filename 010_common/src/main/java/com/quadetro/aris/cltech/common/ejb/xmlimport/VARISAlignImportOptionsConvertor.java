/*
 * Maps import options between the class in this package and the same-named core xmlimport class,
 * both ways, for single objects, arrays and two-dimensional arrays. The single-object methods
 * first ask ARegistry for a user-defined convertor under this package's class name and hand the
 * whole job to it if one exists. Otherwise they copy field by field, passing the group ID, model
 * type and model defaults to their own convertors. The array methods only loop over the
 * single-object methods, so a registered convertor also governs every element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts VARISAlignImportOptions between the EJB and core representations.
 */
public class VARISAlignImportOptionsConvertor {
	
	/**
	 * A null input returns null before the registry is consulted, so callers must handle a null
	 * result.
	 */
	public static VARISAlignImportOptions convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions _VAR) {
		if (_VAR == null) {
			return null;
		}

		IConvertor oConvertor = ARegistry.getUserDefConvertor(VARISAlignImportOptions.class.getName());
		if (oConvertor != null) {
			return (VARISAlignImportOptions)oConvertor.convert(_VAR);
		} else {
			VARISAlignImportOptions _COR = new VARISAlignImportOptions();
			
			_COR.m_importGroupID = VSOIDConvertor.convert(_VAR.m_importGroupID);

			_COR.m_eARISAlignModelType = eARISAlignModelTypeConvertor.convert(_VAR.m_eARISAlignModelType);

			_COR.m_oModelDefaults = VModelDefaultsConvertor.convert(_VAR.m_oModelDefaults);

			// Only the three fields above go through convertors; the two strings are plain
			// assignments, so both objects share the same String instances.
			_COR.m_strModelName = _VAR.m_strModelName;

			_COR.m_strDescription = _VAR.m_strDescription;

			return _COR;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions convert(VARISAlignImportOptions _COR) {
		if (_COR == null) {
			return null;
		}

		// This is the same registry key as in the other direction, so one registered convertor
		// receives input of both types and must tell them apart itself.
		IConvertor oConvertor = ARegistry.getUserDefConvertor(VARISAlignImportOptions.class.getName());
		if (oConvertor != null) {
			return (com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions)oConvertor.convert(_COR);
		} else {
			com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions _VAR = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions();
			
			_VAR.m_importGroupID = VSOIDConvertor.convert(_COR.m_importGroupID);

			_VAR.m_eARISAlignModelType = eARISAlignModelTypeConvertor.convert(_COR.m_eARISAlignModelType);

			_VAR.m_oModelDefaults = VModelDefaultsConvertor.convert(_COR.m_oModelDefaults);

			_VAR.m_strModelName = _COR.m_strModelName;

			_VAR.m_strDescription = _COR.m_strDescription;

			return _VAR;
		}
	}

	/**
	 * A null array yields an empty array rather than null, unlike the single-object overload; null
	 * elements stay null in the result.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] convert(VARISAlignImportOptions[] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[0];
		}
		com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] convert(VARISAlignImportOptions[][] coll) {
		if (coll == null) {
			return new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {a}} converts to {{}, {a'}}.
		com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] result = new com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VARISAlignImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[] coll) {
		if (coll == null) {
			return new VARISAlignImportOptions[0];
		}
		VARISAlignImportOptions[] result = new VARISAlignImportOptions[coll.length];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

	public static VARISAlignImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VARISAlignImportOptions[][] coll) {
		if (coll == null) {
			return new VARISAlignImportOptions[0][];
		}
		VARISAlignImportOptions[][] result = new VARISAlignImportOptions[coll.length][];
		for (int i = 0; i < coll.length; i++) {
			result[i] = convert(coll[i]);
		}
		return result;
	}

}
