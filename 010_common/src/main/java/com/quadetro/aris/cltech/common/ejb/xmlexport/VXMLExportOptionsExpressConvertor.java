/*
 * Converts VXMLExportOptionsExpress between the ejb side and the core side, as single objects,
 * plain arrays and two-level arrays in each direction. Each single-object convert hands the whole
 * object to a convertor registered in ARegistry under the ejb class name if one exists. Otherwise
 * it builds a new object, converts the nested options through VXMLExportOptionsConvertor and
 * copies m_bExportGUIDs. The array forms call the single-object forms for each element, so the
 * same registry choice is made per element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLExportOptionsExpressConvertor {

	public VXMLExportOptionsExpressConvertor() {
	}

	/**
	 * Returns null for a null input, which keeps null elements null in the array forms.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress convert(VXMLExportOptionsExpress a_VXMLExportOptionsExpress) {
		if (a_VXMLExportOptionsExpress == null)
			return null;

		// When this lookup succeeds, the nested options are mapped only by the registered
		// convertor, not by VXMLExportOptionsConvertor.
		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptionsExpress.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress)convertor.convert(a_VXMLExportOptionsExpress);

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress();

		// The nested options make their own registry lookup under the VXMLExportOptions class
		// name; a null nested value comes back null.
		result.m_ExportOptions = VXMLExportOptionsConvertor.convert(a_VXMLExportOptionsExpress.m_ExportOptions);
		result.m_bExportGUIDs = a_VXMLExportOptionsExpress.m_bExportGUIDs;

		return result;
	}

	public static VXMLExportOptionsExpress convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress a_VXMLExportOptionsExpress) {
		if (a_VXMLExportOptionsExpress == null)
			return null;

		// The key is again the ejb class name, so a registered convertor must accept core objects
		// too and return the ejb type.
		IConvertor convertor = ARegistry.getUserDefConvertor(VXMLExportOptionsExpress.class.getName());
		if (convertor != null)
			return (VXMLExportOptionsExpress)convertor.convert(a_VXMLExportOptionsExpress);

		VXMLExportOptionsExpress result = new VXMLExportOptionsExpress();

		result.m_ExportOptions = VXMLExportOptionsConvertor.convert(a_VXMLExportOptionsExpress.m_ExportOptions);
		result.m_bExportGUIDs = a_VXMLExportOptionsExpress.m_bExportGUIDs;

		return result;
	}

	/**
	 * A null array yields an empty array, never null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] convert(VXMLExportOptionsExpress[] a_VXMLExportOptionsExpressArray) {
		if (a_VXMLExportOptionsExpressArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[0];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[a_VXMLExportOptionsExpressArray.length];

		for (int i = 0; i < a_VXMLExportOptionsExpressArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsExpressArray[i]);

		return result;
	}

	/**
	 * A null row becomes an empty row, e.g. {{e}, null} gives {{e'}, {}} with e' the converted e.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] convert(VXMLExportOptionsExpress[][] a_VXMLExportOptionsExpressArray) {
		if (a_VXMLExportOptionsExpressArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[0][];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[a_VXMLExportOptionsExpressArray.length][];

		for (int i = 0; i < a_VXMLExportOptionsExpressArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsExpressArray[i]);

		return result;
	}

	/**
	 * Same handling of null arrays and null elements as the forward form.
	 */
	public static VXMLExportOptionsExpress[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[] a_VXMLExportOptionsExpressArray) {
		if (a_VXMLExportOptionsExpressArray == null)
			return new VXMLExportOptionsExpress[0];

		VXMLExportOptionsExpress[] result = new VXMLExportOptionsExpress[a_VXMLExportOptionsExpressArray.length];

		for (int i = 0; i < a_VXMLExportOptionsExpressArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsExpressArray[i]);

		return result;
	}

	/**
	 * Mirrors the forward two-level form, including empty rows for null rows.
	 */
	public static VXMLExportOptionsExpress[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress[][] a_VXMLExportOptionsExpressArray) {
		if (a_VXMLExportOptionsExpressArray == null)
			return new VXMLExportOptionsExpress[0][];

		VXMLExportOptionsExpress[][] result = new VXMLExportOptionsExpress[a_VXMLExportOptionsExpressArray.length][];
		for (int i = 0; i < a_VXMLExportOptionsExpressArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsExpressArray[i]);

		return result;
	}

}
