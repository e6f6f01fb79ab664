/*
 * Converts the holder for VXMLExportOptionsESR between the ejb side and the core side, for single
 * holders, arrays and two-level arrays. Unlike the other convertors here, it makes no ARegistry
 * lookup of its own. It always builds a new holder and converts the held value through
 * VXMLExportOptionsESRConvertor, where any convertor registered for the value applies. The array
 * forms loop over the single-holder forms.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

public class VXMLExportOptionsESRHolderConvertor {

	public VXMLExportOptionsESRHolderConvertor() {
	}

	/**
	 * A null holder gives null, while a holder whose value is null gives a new holder that also
	 * holds null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder convert(VXMLExportOptionsESRHolder a_VXMLExportOptionsESRHolder) {
		if (a_VXMLExportOptionsESRHolder == null)
			return null;

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder();

		// The result is always a new holder, so setting value on it later does not change the
		// input holder.
		result.value = VXMLExportOptionsESRConvertor.convert(a_VXMLExportOptionsESRHolder.value);

		return result;
	}

	public static VXMLExportOptionsESRHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder a_VXMLExportOptionsESRHolder) {
		if (a_VXMLExportOptionsESRHolder == null)
			return null;

		// Reverse direction with the same steps.
		VXMLExportOptionsESRHolder result = new VXMLExportOptionsESRHolder();

		result.value = VXMLExportOptionsESRConvertor.convert(a_VXMLExportOptionsESRHolder.value);

		return result;
	}

	/**
	 * A null array yields an empty array rather than null; null holders inside stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] convert(VXMLExportOptionsESRHolder[] a_VXMLExportOptionsESRHolderArray) {
		if (a_VXMLExportOptionsESRHolderArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[0];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[a_VXMLExportOptionsESRHolderArray.length];

		for (int i = 0; i < a_VXMLExportOptionsESRHolderArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRHolderArray[i]);

		return result;
	}

	/**
	 * Rows go through the one-level form, so a null row comes back as an empty row and the outer
	 * length stays the same.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] convert(VXMLExportOptionsESRHolder[][] a_VXMLExportOptionsESRHolderArray) {
		if (a_VXMLExportOptionsESRHolderArray == null)
			return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[0][];

		com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] result =
			new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[a_VXMLExportOptionsESRHolderArray.length][];

		for (int i = 0; i < a_VXMLExportOptionsESRHolderArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRHolderArray[i]);

		return result;
	}

	/**
	 * Same handling of null arrays and null holders as the forward form.
	 */
	public static VXMLExportOptionsESRHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] a_VXMLExportOptionsESRHolderArray) {
		if (a_VXMLExportOptionsESRHolderArray == null)
			return new VXMLExportOptionsESRHolder[0];

		VXMLExportOptionsESRHolder[] result = new VXMLExportOptionsESRHolder[a_VXMLExportOptionsESRHolderArray.length];

		for (int i = 0; i < a_VXMLExportOptionsESRHolderArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRHolderArray[i]);

		return result;
	}

	/**
	 * Null rows again come back as empty rows.
	 */
	public static VXMLExportOptionsESRHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] a_VXMLExportOptionsESRHolderArray) {
		if (a_VXMLExportOptionsESRHolderArray == null)
			return new VXMLExportOptionsESRHolder[0][];

		VXMLExportOptionsESRHolder[][] result = new VXMLExportOptionsESRHolder[a_VXMLExportOptionsESRHolderArray.length][];
		for (int i = 0; i < a_VXMLExportOptionsESRHolderArray.length; ++i)
			result[i] = convert(a_VXMLExportOptionsESRHolderArray[i]);

		return result;
	}

}
