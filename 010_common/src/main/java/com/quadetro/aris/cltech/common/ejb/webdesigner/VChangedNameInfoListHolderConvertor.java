/*
 * Converts VChangedNameInfoListHolder in both directions between this package and the core
 * webdesigner package. Each holder is rebuilt, and its array goes through the array overload of
 * VChangedNameInfoConvertor, which converts each element and may consult a registered custom
 * convertor per element. Null holders map to null, while null arrays of holders map to empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VChangedNameInfoListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder convert(VChangedNameInfoListHolder value) {
		if (value == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder();
		// Because the array overload is used, a holder whose value is null comes out holding an
		// empty array, so a round trip does not preserve null; for example value null becomes
		// value of length 0.
		result.value = VChangedNameInfoConvertor.convert(value.value);
		return result;
	}

	public static VChangedNameInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder value) {
		if (value == null)
			return null;
			
		VChangedNameInfoListHolder result = new VChangedNameInfoListHolder();
		result.value = VChangedNameInfoConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[] convert(VChangedNameInfoListHolder[] value) {
		// A null array of holders becomes a zero-length array; null holders inside it stay null.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[][] convert(VChangedNameInfoListHolder[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[0][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[] value) {
		if(value == null)
			return new VChangedNameInfoListHolder[0];
		VChangedNameInfoListHolder[] result = new VChangedNameInfoListHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoListHolder[][] value) {
		if(value == null)
			return new VChangedNameInfoListHolder[0][];
		VChangedNameInfoListHolder[][] result = new VChangedNameInfoListHolder[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
