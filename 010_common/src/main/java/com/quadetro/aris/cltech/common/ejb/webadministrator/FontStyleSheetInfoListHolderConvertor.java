/*
 * Converts font-style-sheet list holders in both directions between this package's type and the
 * identically named core webadministrator type. It covers single holders, arrays and
 * two-dimensional arrays. A single-holder conversion creates a new holder and delegates its value
 * array to VFontStyleSheetInfoConvertor. Array overloads loop over the single-holder overloads,
 * and two-dimensional overloads loop over the array overloads row by row. The shared null rules
 * are: a null holder returns null, a null array returns an empty array, and null elements are kept
 * as null.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

public class FontStyleSheetInfoListHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder convert(final FontStyleSheetInfoListHolder val)
	{
		if (val == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder();
		result.value = VFontStyleSheetInfoConvertor.convert(val.value);
		return result;
	}

	/**
	 * This is the core-to-package direction. A null input returns null, and otherwise the value
	 * array is whatever VFontStyleSheetInfoConvertor produces from the core holder's array.
	 */
	public static FontStyleSheetInfoListHolder convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder val)
	{
		if (val == null){
			return null;
		}
		FontStyleSheetInfoListHolder result = new FontStyleSheetInfoListHolder();
		result.value = VFontStyleSheetInfoConvertor.convert(val.value);
		return result;
	}
	
	/**
	 * Null input produces a zero-length array, never null. A non-null input of length n produces
	 * length n with matching positions, so {null, h} becomes {null, h'}.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[] convert(final FontStyleSheetInfoListHolder[] vals)
	{
		int i = 0;
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[] result = null;
		if (vals == null) {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[0];
		} else {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[vals.length];
			for(i = 0; i < vals.length; i++) {
				if (vals[i] == null) {
					result[i] = null;
				} else {
					result[i] = FontStyleSheetInfoListHolderConvertor.convert(vals[i]);
				}
			}
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[][] convert(final FontStyleSheetInfoListHolder[][] vals)
	{
		int i = 0;
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[][] result = null;
		if (vals == null) {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[0][];
		} else {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[vals.length][];
			for (i = 0; i < vals.length; i++) {
				// a null row becomes an empty array
				result[i] = FontStyleSheetInfoListHolderConvertor.convert(vals[i]);
			}
		}
		return result;
	}

	public static FontStyleSheetInfoListHolder[] convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[] vals)
	{
		int i = 0;
		FontStyleSheetInfoListHolder[] result = null;
		if (vals == null) {
			result = new FontStyleSheetInfoListHolder[0];
		} else {
			result = new FontStyleSheetInfoListHolder[vals.length];
			for(i = 0; i < vals.length; i++) {
				if (vals[i] == null) {
					result[i] = null;
				} else {
					// The element's static type is the core class, so this call binds to the
					// single-holder core-to-package overload.
					result[i] = FontStyleSheetInfoListHolderConvertor.convert(vals[i]);
				}
			}
		}
		return result;
	}
	
	/**
	 * Rows are converted independently by the one-dimensional overload, so a jagged input keeps
	 * each row's length and a null row becomes an empty row.
	 */
	public static FontStyleSheetInfoListHolder[][] convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleSheetInfoListHolder[][] vals)
	{
		int i = 0;
		FontStyleSheetInfoListHolder[][] result = null;
		if (vals == null) {
			result = new FontStyleSheetInfoListHolder[0][];
		} else {
			result = new FontStyleSheetInfoListHolder[vals.length][];
			for (i = 0; i < vals.length; i++) {
				// a null row becomes an empty array
				result[i] = FontStyleSheetInfoListHolderConvertor.convert(vals[i]);
			}
		}
		return result;
	}

}
