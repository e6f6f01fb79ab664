/*
 * Converts VChangedNameInfoHolder in both directions between this package and the core webdesigner
 * package. A single holder is rebuilt as a new holder whose wrapped value goes through
 * VChangedNameInfoConvertor, so any user-defined convertor registered there also applies here. The
 * array overloads map element by element, with null arrays becoming empty arrays and null holders
 * becoming null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VChangedNameInfoHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder convert(VChangedNameInfoHolder value) {
		if (value == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder();
		// The holder itself is never handed to the registry; only the wrapped VChangedNameInfo
		// takes the custom-convertor path.
		result.value = VChangedNameInfoConvertor.convert(value.value);
		return result;
	}

	public static VChangedNameInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder value) {
		if (value == null)
			return null;
			
		VChangedNameInfoHolder result = new VChangedNameInfoHolder();
		result.value = VChangedNameInfoConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[] convert(VChangedNameInfoHolder[] value) {
		// A null input array gives a zero-length array, not null; a null element stays a null
		// entry in the result.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[][] convert(VChangedNameInfoHolder[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[0][];
		// Outer length is kept; each row goes through the one-dimensional overload, so a null row
		// becomes an empty row.
		com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[] value) {
		if(value == null)
			return new VChangedNameInfoHolder[0];
		VChangedNameInfoHolder[] result = new VChangedNameInfoHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VChangedNameInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfoHolder[][] value) {
		if(value == null)
			return new VChangedNameInfoHolder[0][];
		VChangedNameInfoHolder[][] result = new VChangedNameInfoHolder[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
