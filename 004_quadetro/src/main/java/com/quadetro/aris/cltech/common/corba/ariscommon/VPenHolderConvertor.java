/*
 * Copies VPenHolder objects between the core and CORBA packages, in both directions, for single
 * holders and for 1D and 2D arrays. Each single conversion builds a new holder and converts its
 * value with VPenConvertor. The array overloads loop and call the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPenHolderConvertor {

	/**
	 * Null gives null. A holder whose value is null gives a new holder whose value is also null,
	 * because VPenConvertor maps null to null.
	 */
	public static VPenHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder v ) {
		if( v == null ) {
			return null;
		}
		VPenHolder t = new VPenHolder();
		t.value = VPenConvertor.convert(v.value);
		return t;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder convert( VPenHolder v ) {
		if( v == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder t = new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder();
		t.value = VPenConvertor.convert(v.value);
		return t;
	}
	
	/**
	 * A null array gives an empty array, while null elements stay null in the result.
	 */
	public static VPenHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[] v1 ) {
		if( v1 == null ) {
			return new VPenHolder[0];
		}
		VPenHolder[] v2 = new VPenHolder[v1.length];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[] convert( VPenHolder[] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[v2.length];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}

	
	/**
	 * Rows are converted by the 1D overload, so a null row becomes a zero-length row.
	 */
	public static VPenHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] v1 ) {
		if( v1 == null ) {
			return new VPenHolder[0][];
		}
		VPenHolder[][] v2 = new VPenHolder[v1.length][];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] convert( VPenHolder[][] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[][] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPenHolder[v2.length][];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}
	
}
