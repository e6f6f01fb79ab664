/*
 * Converts export-options holders between the CORBA-side type in this package and the core-side
 * type of the same name. It works in both directions, for single holders, arrays and
 * two-dimensional arrays. Each holder conversion builds a fresh holder and hands its value to
 * VBmcCmdbExportOptionsConvertor. The array overloads call the next lower rank element by element.
 * A null holder yields null, but a null array of either rank yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

public class VBmcCmdbExportOptionsHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder convert(VBmcCmdbExportOptionsHolder holder) {
		// Null maps to null here, unlike the array overloads, so a null element inside an array
		// stays null at the same index in the converted array.
		if (holder == null)
			return null;

		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder result;
		result = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder();
		result.value = VBmcCmdbExportOptionsConvertor.convert(holder.value);
		return result;
	}

	public static VBmcCmdbExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder holder) {
		if (holder == null)
			return null;

		VBmcCmdbExportOptionsHolder result = new VBmcCmdbExportOptionsHolder();
		result.value = VBmcCmdbExportOptionsConvertor.convert(holder.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] convert(VBmcCmdbExportOptionsHolder[] list) {
		if (list == null)
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[0];

		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] result;
		result = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[list.length];
		for (int i = 0; i < list.length; i++)
			result[i] = convert(list[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] convert(VBmcCmdbExportOptionsHolder[][] list) {
		if (list == null)
			return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[0][];

		com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[list.length][];
		for (int i = 0; i < list.length; i++)
			result[i] = convert(list[i]);
		return result;
	}

	public static VBmcCmdbExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[] list) {
		if (list == null)
			return new VBmcCmdbExportOptionsHolder[0];

		VBmcCmdbExportOptionsHolder[] result = new VBmcCmdbExportOptionsHolder[list.length];
		for (int i = 0; i < list.length; i++)
			result[i] = convert(list[i]);
		return result;
	}

	public static VBmcCmdbExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptionsHolder[][] list) {
		if (list == null)
			return new VBmcCmdbExportOptionsHolder[0][];

		VBmcCmdbExportOptionsHolder[][] result = new VBmcCmdbExportOptionsHolder[list.length][];
		for (int i = 0; i < list.length; i++)
			result[i] = convert(list[i]);
		return result;
	}

}
