/*
 * Converts VComponentVersionList_t holders, and arrays of them, between this CORBA package and the
 * core package. Each holder's value is itself an array of VComponentVersion, so the single-holder
 * overloads pass it to the array overload of VComponentVersionConvertor. The array overloads here
 * repeat that pattern one level up.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VComponentVersionList_tHolderConvertor {

	public static VComponentVersionList_tHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder source) {
		if (source == null) {
			return null;
		}
		VComponentVersionList_tHolder dest = new VComponentVersionList_tHolder();
		// The array overload of VComponentVersionConvertor returns an empty array for null. A
		// holder whose value is null therefore converts to a holder with a zero-length list, not a
		// null list.
		dest.value = VComponentVersionConvertor.convert(source.value);
		return dest;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder convert(VComponentVersionList_tHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder();
		dest.value = VComponentVersionConvertor.convert(source.value);
		return dest;
	}
	

	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[] convert(VComponentVersionList_tHolder[] source) {
		// A null array of holders returns an empty array, and null holders inside it convert to
		// null.
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionList_tHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[][] convert(VComponentVersionList_tHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[][] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			// Each row is converted by the one-dimensional overload, so a null row becomes an
			// empty row rather than null; for example {null} gives {{}}.
			dest[i] = VComponentVersionList_tHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	

	public static VComponentVersionList_tHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[] source) {
		if (source == null) {
			return new VComponentVersionList_tHolder[0];
		}
		VComponentVersionList_tHolder[] dest = new VComponentVersionList_tHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionList_tHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static VComponentVersionList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionList_tHolder[][] source) {
		// This direction handles null the same way: a null outer array becomes an empty outer
		// array.
		if (source == null) {
			return new VComponentVersionList_tHolder[0][];
		}
		VComponentVersionList_tHolder[][] dest = new VComponentVersionList_tHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VComponentVersionList_tHolderConvertor.convert(source[i]);
		}
		return dest;
	}

}
