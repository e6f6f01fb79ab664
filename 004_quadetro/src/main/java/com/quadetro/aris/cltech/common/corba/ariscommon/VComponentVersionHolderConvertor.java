package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Converts holders between the core and corba packages. A null single holder stays null, but a
 * null array becomes an empty array.
 */
public class VComponentVersionHolderConvertor {

	public static VComponentVersionHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder source) {
		if (source == null) {
			return null;
		}
		VComponentVersionHolder dest = new VComponentVersionHolder();
		// The wrapped value is deep-copied through VComponentVersionConvertor, so both holders can
		// be changed independently.
		dest.value = VComponentVersionConvertor.convert(source.value);
		return dest;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder convert(VComponentVersionHolder source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder();
		dest.value = VComponentVersionConvertor.convert(source.value);
		return dest;
	}
	

	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[] convert(VComponentVersionHolder[] source) {
		if (source == null) {
			// A null array gives a zero-length array, while null elements stay null through the
			// single-holder overload.
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[][] convert(VComponentVersionHolder[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[0][];
		}
		// Rows come from the one-dimensional overload, so a null row becomes an empty row: {null,
		// {h}} gives {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[][] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VComponentVersionHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	

	public static VComponentVersionHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[] source) {
		if (source == null) {
			return new VComponentVersionHolder[0];
		}
		VComponentVersionHolder[] dest = new VComponentVersionHolder[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VComponentVersionHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static VComponentVersionHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder[][] source) {
		if (source == null) {
			return new VComponentVersionHolder[0][];
		}
		VComponentVersionHolder[][] dest = new VComponentVersionHolder[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VComponentVersionHolderConvertor.convert(source[i]);
		}
		return dest;
	}
	
}
