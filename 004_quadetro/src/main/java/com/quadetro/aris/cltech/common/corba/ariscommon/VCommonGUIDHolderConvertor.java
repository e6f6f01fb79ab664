/*
 * Converts VCommonGUID holders, and one- and two-dimensional arrays of them, in both directions
 * between this CORBA package and the core package of the same name. Each single-holder overload
 * builds a new holder and hands the wrapped value to VCommonGUIDConvertor. Each array overload
 * loops over its input and calls the single or one-dimensional overload for every element, so a
 * change to the single conversion reaches every array shape.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VCommonGUIDHolderConvertor {

	public static VCommonGUIDHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder source) {
		// A null holder yields null rather than a holder with an empty value.
		if (source == null) {
			return null;
		}
		VCommonGUIDHolder dest = new VCommonGUIDHolder();
		dest.value = VCommonGUIDConvertor.convert(source.value);
		return dest;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder convert(VCommonGUIDHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder dest = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder();
		dest.value = VCommonGUIDConvertor.convert(source.value);
		return dest;
	}
	

	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[] convert(VCommonGUIDHolder[] source) {
		// A null array yields a zero-length array, never null. A null element inside a non-null
		// array stays null, because the single overload returns null for it.
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VCommonGUIDHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[][] convert(VCommonGUIDHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[][] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row; for example {null, {h}} gives {{}, {h'}}.
			dest[i] = VCommonGUIDHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	

	public static VCommonGUIDHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[] source) {
		if (source == null) {
			return new VCommonGUIDHolder[0];
		}
		VCommonGUIDHolder[] dest = new VCommonGUIDHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VCommonGUIDHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static VCommonGUIDHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder[][] source) {
		if (source == null) {
			return new VCommonGUIDHolder[0][];
		}
		VCommonGUIDHolder[][] dest = new VCommonGUIDHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VCommonGUIDHolderConvertor.convert(source[i]);
		}
		return dest;
	}

}
