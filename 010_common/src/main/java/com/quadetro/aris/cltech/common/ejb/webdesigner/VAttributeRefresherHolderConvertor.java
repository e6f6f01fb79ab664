/*
 * Converts holders that wrap a VAttributeRefresher, in both directions, between this package's
 * holder and the holder of the same name in the core webdesigner package. Each single-object
 * overload builds a fresh holder and passes the wrapped value to VAttributeRefresherConvertor. The
 * array and two-dimensional array overloads map each element through the single-object overloads.
 * A null holder maps to null, but a null array maps to an empty array, so the array forms never
 * return null at the top level.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VAttributeRefresherHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder convert(VAttributeRefresherHolder value) {
		if (value == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder();
		// The wrapped value is converted rather than shared, so the new holder points at an object
		// of the other package's type.
		result.value = VAttributeRefresherConvertor.convert(value.value);
		return result;
	}

	public static VAttributeRefresherHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder value) {
		if (value == null)
			return null;
			
		VAttributeRefresherHolder result = new VAttributeRefresherHolder();
		result.value = VAttributeRefresherConvertor.convert(value.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] convert(VAttributeRefresherHolder[] value) {
		// Unlike the single-object overloads, a null array gives an empty array here; null
		// elements inside a non-null array still become null entries.
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] convert(VAttributeRefresherHolder[][] value) {
		if(value == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[value.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// not null; for example {{a}, null} becomes {{a'}, {}}.
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttributeRefresherHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[] value) {
		if(value == null)
			return new VAttributeRefresherHolder[0];
		VAttributeRefresherHolder[] result = new VAttributeRefresherHolder[value.length];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}

	public static VAttributeRefresherHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresherHolder[][] value) {
		if(value == null)
			return new VAttributeRefresherHolder[0][];
		// Same row rule in the reverse direction: the outer length is kept, and null rows come
		// back as zero-length arrays.
		VAttributeRefresherHolder[][] result = new VAttributeRefresherHolder[value.length][];
		for (int i=0; i<value.length; i++)
			result[i] = convert(value[i]);
		return result;					
	}
}
