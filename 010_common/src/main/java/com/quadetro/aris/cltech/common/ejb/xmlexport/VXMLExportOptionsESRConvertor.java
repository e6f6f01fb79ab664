/*
 * Converts VXMLExportOptionsESR between the ejb side and the core side, for single objects, plain
 * arrays and two-level arrays in each direction. A single-object convert defers entirely to a
 * convertor registered in ARegistry under the ejb class name when there is one. Otherwise it
 * builds a new object, converts the nested options through VXMLExportOptionsConvertor and copies
 * the flag. The array forms reuse the single-object forms element by element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLExportOptionsESRConvertor {

	public VXMLExportOptionsESRConvertor() {
	}

	/**
	 * Returns null for a null input, which keeps null elements null in the array forms.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR convert(VXMLExportOptionsESR a_VXMLExportOptionsESR) {
		if (a_VXMLExportOptionsESR == null)
			return null;

		// When a registered convertor exists, the nested options are not touched here; that
		// convertor alone decides how they are mapped.
		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptionsESR.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR)convertor.convert(a_VXMLExportOptionsESR);

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR();

		// The nested options get their own registry lookup inside VXMLExportOptionsConvertor, and
		// a null nested value stays null.
		result.m_ExportOptions = VXMLExportOptionsConvertor.convert(a_VXMLExportOptionsESR.m_ExportOptions);
		result.m_bSyncExport = a_VXMLExportOptionsESR.m_bSyncExport;

		return result;
	}

	public static VXMLExportOptionsESR convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR a_VXMLExportOptionsESR) {
		if (a_VXMLExportOptionsESR == null)
			return null;

		// Same key as the forward direction, so one registered convertor serves both directions
		// and must return the ejb type here.
		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptionsESR.class.getName());
		if (convertor != null)
			return (VXMLExportOptionsESR)convertor.convert(a_VXMLExportOptionsESR);

		VXMLExportOptionsESR result = new VXMLExportOptionsESR();

		result.m_ExportOptions = VXMLExportOptionsConvertor.convert(a_VXMLExportOptionsESR.m_ExportOptions);
		result.m_bSyncExport = a_VXMLExportOptionsESR.m_bSyncExport;

		return result;
	}

	/**
	 * A null array yields an empty array; null elements stay null because the single-object form
	 * returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] convert(VXMLExportOptionsESR[] a_VXMLExportOptionsESRArray) {
		if (a_VXMLExportOptionsESRArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[0];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[a_VXMLExportOptionsESRArray.length];

		for (int i = 0; i < a_VXMLExportOptionsESRArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRArray[i]);

		return result;
	}

	/**
	 * A null row becomes an empty row while the outer length is kept, e.g. {null, {x}} becomes
	 * {{}, {x'}} with x' the converted x.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] convert(VXMLExportOptionsESR[][] a_VXMLExportOptionsESRArray) {
		if (a_VXMLExportOptionsESRArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[0][];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[a_VXMLExportOptionsESRArray.length][];

		for (int i = 0; i < a_VXMLExportOptionsESRArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRArray[i]);

		return result;
	}

	public static VXMLExportOptionsESR[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[] a_VXMLExportOptionsESRArray) {
		if (a_VXMLExportOptionsESRArray == null)
			return new VXMLExportOptionsESR[0];

		VXMLExportOptionsESR[] result = new VXMLExportOptionsESR[a_VXMLExportOptionsESRArray.length];

		for (int i = 0; i < a_VXMLExportOptionsESRArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRArray[i]);

		return result;
	}

	/**
	 * Mirrors the forward two-level form, including empty rows for null rows.
	 */
	public static VXMLExportOptionsESR[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR[][] a_VXMLExportOptionsESRArray) {
		if (a_VXMLExportOptionsESRArray == null)
			return new VXMLExportOptionsESR[0][];

		VXMLExportOptionsESR[][] result = new VXMLExportOptionsESR[a_VXMLExportOptionsESRArray.length][];
		for (int i = 0; i < a_VXMLExportOptionsESRArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRArray[i]);

		return result;
	}

}
