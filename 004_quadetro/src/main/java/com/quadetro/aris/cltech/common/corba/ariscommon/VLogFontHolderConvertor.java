/*
 * Copies font holders between the core and CORBA versions of VLogFontHolder, in both directions,
 * for single holders and for one- and two-dimensional arrays. Each single-holder conversion builds
 * a new holder and passes its value through VLogFontConvertor. The array overloads loop and call
 * the next lower overload, so a 2D array goes through the 1D method and then the single one.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VLogFontHolderConvertor {

	/**
	 * A null holder gives null; otherwise the value is converted by VLogFontConvertor rather than
	 * assigned as it is.
	 */
	public static VLogFontHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder v ) {
		if( v == null ) {
			return null;
		}
		VLogFontHolder t = new VLogFontHolder();
		t.value = VLogFontConvertor.convert(v.value);
		return t;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder convert( VLogFontHolder v ) {
		if( v == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder t = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder();
		t.value = VLogFontConvertor.convert(v.value);
		return t;
	}
	
	/**
	 * A null array gives an empty array, not null, while null elements stay null: {h, null}
	 * becomes {converted h, null}.
	 */
	public static VLogFontHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[] v1 ) {
		if( v1 == null ) {
			return new VLogFontHolder[0];
		}
		VLogFontHolder[] v2 = new VLogFontHolder[v1.length];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[] convert( VLogFontHolder[] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[v2.length];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}

	
	/**
	 * Each row goes to the 1D overload, so a null row comes back as an empty row: {null} becomes
	 * one zero-length row.
	 */
	public static VLogFontHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[][] v1 ) {
		if( v1 == null ) {
			return new VLogFontHolder[0][];
		}
		VLogFontHolder[][] v2 = new VLogFontHolder[v1.length][];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[][] convert( VLogFontHolder[][] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[][] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFontHolder[v2.length][];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}
	
}
