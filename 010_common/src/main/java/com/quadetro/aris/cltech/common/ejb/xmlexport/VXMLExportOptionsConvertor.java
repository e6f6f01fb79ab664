/*
 * Translates export options between this ejb-side VXMLExportOptions and the core-side class of the
 * same name, in both directions, for single objects, plain arrays and two-level arrays. Each
 * single-object convert first asks ARegistry for a user-defined convertor and hands it the whole
 * object if one is registered. Otherwise it copies every field, passing the two VSOID arrays
 * through VSOIDConvertor. The array forms loop over the single-object forms, so a registered
 * convertor also applies to every element, and the ESR and Express convertors call the
 * single-object forms for their nested options.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLExportOptionsConvertor {

	public VXMLExportOptionsConvertor() {
	}

	/**
	 * Returns null for a null input, so a null element in an array input stays null in the
	 * converted array.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions convert(VXMLExportOptions a_VXMLExportOptions) {
		if (a_VXMLExportOptions == null)
			return null;

		// The registry key is the ejb class name in both directions, so a convertor registered
		// under it receives objects of either kind and must return the type that the cast on each
		// path expects.
		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptions.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions)convertor.convert(a_VXMLExportOptions);

		// Fallback when nothing is registered: a fresh core object with each field copied one to
		// one.
		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions();

		result.m_bSimpleExport = a_VXMLExportOptions.m_bSimpleExport;
		result.m_bHierarchyDepth = a_VXMLExportOptions.m_bHierarchyDepth;
		// The id arrays are the only fields not copied as they are; they go through
		// VSOIDConvertor.
		result.m_Languages = VSOIDConvertor.convert(a_VXMLExportOptions.m_Languages);
		result.m_SelectedItems = VSOIDConvertor.convert(a_VXMLExportOptions.m_SelectedItems);
		result.m_bExportUsersAndUsergroups = a_VXMLExportOptions.m_bExportUsersAndUsergroups;
		result.m_bRelationDepth = a_VXMLExportOptions.m_bRelationDepth;
		result.m_bExportCompleteGroupPaths = a_VXMLExportOptions.m_bExportCompleteGroupPaths;
		result.m_bZipExport = a_VXMLExportOptions.m_bZipExport;

		return result;
	}

	/**
	 * Reverse of the method above, with the same steps and the same registry key.
	 */
	public static VXMLExportOptions convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions a_VXMLExportOptions) {
		if (a_VXMLExportOptions == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptions.class.getName());
		if (convertor != null)
			return (VXMLExportOptions)convertor.convert(a_VXMLExportOptions);

		VXMLExportOptions result = new VXMLExportOptions();

		result.m_bSimpleExport = a_VXMLExportOptions.m_bSimpleExport;
		result.m_bHierarchyDepth = a_VXMLExportOptions.m_bHierarchyDepth;
		result.m_Languages = VSOIDConvertor.convert(a_VXMLExportOptions.m_Languages);
		result.m_SelectedItems = VSOIDConvertor.convert(a_VXMLExportOptions.m_SelectedItems);
		result.m_bExportUsersAndUsergroups = a_VXMLExportOptions.m_bExportUsersAndUsergroups;
		result.m_bRelationDepth = a_VXMLExportOptions.m_bRelationDepth;
		result.m_bExportCompleteGroupPaths = a_VXMLExportOptions.m_bExportCompleteGroupPaths;
		result.m_bZipExport = a_VXMLExportOptions.m_bZipExport;

		return result;
	}

	/**
	 * A null array yields an empty array rather than null, so callers can loop over the result
	 * without a null check.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] convert(VXMLExportOptions[] a_VXMLExportOptionsArray) {
		if (a_VXMLExportOptionsArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[0];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[a_VXMLExportOptionsArray.length];

		for (int i = 0; i < a_VXMLExportOptionsArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsArray[i]);

		return result;
	}

	/**
	 * Each row goes through the one-level form, so a null row becomes an empty row: {{a}, null}
	 * turns into {{a'}, {}}, where a' is the converted a. The outer length always matches the
	 * input.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] convert(VXMLExportOptions[][] a_VXMLExportOptionsArray) {
		if (a_VXMLExportOptionsArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[0][];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[a_VXMLExportOptionsArray.length][];

		for (int i = 0; i < a_VXMLExportOptionsArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsArray[i]);

		return result;
	}

	/**
	 * Same null and element handling as the forward array form.
	 */
	public static VXMLExportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[] a_VXMLExportOptionsArray) {
		if (a_VXMLExportOptionsArray == null)
			return new VXMLExportOptions[0];

		VXMLExportOptions[] result = new VXMLExportOptions[a_VXMLExportOptionsArray.length];

		for (int i = 0; i < a_VXMLExportOptionsArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsArray[i]);

		return result;
	}

	/**
	 * A null row again becomes an empty row in the result.
	 */
	public static VXMLExportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions[][] a_VXMLExportOptionsArray) {
		if (a_VXMLExportOptionsArray == null)
			return new VXMLExportOptions[0][];

		VXMLExportOptions[][] result = new VXMLExportOptions[a_VXMLExportOptionsArray.length][];
		for (int i = 0; i < a_VXMLExportOptionsArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsArray[i]);

		return result;
	}

}
