/*
 * Copies VComponentVersion records between this CORBA package and the core package, one direction
 * per overload, for single records and for one- and two-dimensional arrays. The single-record
 * overloads copy both fields into a new object. The array overloads allocate a result of the same
 * outer length and fill it through the single or one-dimensional overload, so every array
 * conversion rests on that field copy.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VComponentVersionConvertor {

	public static VComponentVersion convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion source) {
		if (source == null) {
			return null;
		}
		VComponentVersion dest = new VComponentVersion();
		// The component name is assigned by reference and not copied; Java strings are immutable,
		// so the two records can share it.
		dest.m_sComponent = source.m_sComponent;
		dest.m_VersionNr = source.m_VersionNr;
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion convert(
			VComponentVersion source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion();
		dest.m_sComponent = source.m_sComponent;
		dest.m_VersionNr = source.m_VersionNr;
		return dest;
	}
	

	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] convert(VComponentVersion[] source) {
		// A null array returns an empty array instead of null. A null element inside a non-null
		// array stays null.
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] convert(VComponentVersion[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VComponentVersionConvertor.convert(source[i]);
		}
		return dest;
	}
	

	public static VComponentVersion[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[] source) {
		if (source == null) {
			return new VComponentVersion[0];
		}
		VComponentVersion[] dest = new VComponentVersion[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static VComponentVersion[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion[][] source) {
		if (source == null) {
			return new VComponentVersion[0][];
		}
		VComponentVersion[][] dest = new VComponentVersion[source.length][];
		// Rows go through the one-dimensional overload, so a null row comes back as a zero-length
		// row and not as null.
		for(int i = 0; i < source.length; i++) {
			dest[i] = VComponentVersionConvertor.convert(source[i]);
		}
		return dest;
	}
	
}
