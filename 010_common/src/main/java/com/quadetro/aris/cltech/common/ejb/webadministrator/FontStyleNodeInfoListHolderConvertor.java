/*
 * Converts font-style-node list holders between this package's type and the core webadministrator
 * type with the same simple name, in both directions. It handles single holders, arrays and
 * two-dimensional arrays. Each single-holder conversion builds a fresh holder and hands its value
 * array to VFontStyleNodeInfoConvertor. The array overloads call the single-holder overloads for
 * each element, and the two-dimensional overloads call the array overloads for each row. A null
 * holder yields null, a null array yields an empty array, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

public class FontStyleNodeInfoListHolderConvertor
{
	
	/**
	 * Returns null for null input. Otherwise it creates a new core holder whose value is whatever
	 * VFontStyleNodeInfoConvertor returns for the source array.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder convert(final FontStyleNodeInfoListHolder val)
	{
		if (val == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder();
		result.value = VFontStyleNodeInfoConvertor.convert(val.value);
		return result;
	}

	public static FontStyleNodeInfoListHolder convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder val)
	{
		if (val == null){
			return null;
		}
		FontStyleNodeInfoListHolder result = new FontStyleNodeInfoListHolder();
		result.value = VFontStyleNodeInfoConvertor.convert(val.value);
		return result;
	}
	
	/**
	 * A null array gives a zero-length result rather than null. Otherwise the result keeps the
	 * same length and index order, with null slots left null, so {a, null, b} becomes {a', null,
	 * b'}.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[] convert(final FontStyleNodeInfoListHolder[] vals)
	{
		int i = 0;
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[] result = null;
		if (vals == null) {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[0];
		} else {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[vals.length];
			for(i = 0; i < vals.length; i++) {
				if (vals[i] == null) {
					result[i] = null;
				} else {
					// Here vals[i] has this package's static type, so overload resolution picks
					// the single-holder conversion into the core type, not this array method.
					result[i] = FontStyleNodeInfoListHolderConvertor.convert(vals[i]);
				}
			}
		}
		return result;
	}

	/**
	 * Each row goes through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[][] convert(final FontStyleNodeInfoListHolder[][] vals)
	{
		int i = 0;
		com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[][] result = null;
		if (vals == null) {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[0][];
		} else {
			result = new com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[vals.length][];
			for (i = 0; i < vals.length; i++) {
				// a null row becomes an empty array
				result[i] = FontStyleNodeInfoListHolderConvertor.convert(vals[i]);
			}
		}
		return result;
	}

	public static FontStyleNodeInfoListHolder[] convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[] vals)
	{
		int i = 0;
		FontStyleNodeInfoListHolder[] result = null;
		if (vals == null) {
			result = new FontStyleNodeInfoListHolder[0];
		} else {
			result = new FontStyleNodeInfoListHolder[vals.length];
			for(i = 0; i < vals.length; i++) {
				if (vals[i] == null) {
					result[i] = null;
				} else {
					result[i] = FontStyleNodeInfoListHolderConvertor.convert(vals[i]);
				}
			}
		}
		return result;
	}
	
	public static FontStyleNodeInfoListHolder[][] convert(final com.quadetro.aris.cltech.common.core.webadministrator.FontStyleNodeInfoListHolder[][] vals)
	{
		int i = 0;
		FontStyleNodeInfoListHolder[][] result = null;
		if (vals == null) {
			result = new FontStyleNodeInfoListHolder[0][];
		} else {
			result = new FontStyleNodeInfoListHolder[vals.length][];
			for (i = 0; i < vals.length; i++) {
				// a null row becomes an empty array
				result[i] = FontStyleNodeInfoListHolderConvertor.convert(vals[i]);
			}
		}
		return result;
	}

}
