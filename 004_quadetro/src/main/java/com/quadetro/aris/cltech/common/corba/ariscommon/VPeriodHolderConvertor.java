/*
 * Copies VPeriodHolder objects between the core and CORBA packages, in both directions, for single
 * holders and for 1D and 2D arrays. A single conversion builds a new holder and converts its value
 * with VPeriodConvertor, which also converts the nested time. The array overloads loop and call
 * the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPeriodHolderConvertor {

	/**
	 * Null gives null. A holder with a null value gives a new holder whose value is also null.
	 */
	public static VPeriodHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder v ) {
		if( v == null ) {
			return null;
		}
		VPeriodHolder t = new VPeriodHolder();
		t.value = VPeriodConvertor.convert(v.value);
		return t;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder convert( VPeriodHolder v ) {
		if( v == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder t = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder();
		t.value = VPeriodConvertor.convert(v.value);
		return t;
	}
	
	/**
	 * A null array gives an empty array, not null, while null elements stay null.
	 */
	public static VPeriodHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[] v1 ) {
		if( v1 == null ) {
			return new VPeriodHolder[0];
		}
		VPeriodHolder[] v2 = new VPeriodHolder[v1.length];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[] convert( VPeriodHolder[] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[v2.length];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}

	
	/**
	 * Each row goes to the 1D overload, so a null row comes back as a zero-length row.
	 */
	public static VPeriodHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] v1 ) {
		if( v1 == null ) {
			return new VPeriodHolder[0][];
		}
		VPeriodHolder[][] v2 = new VPeriodHolder[v1.length][];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] convert( VPeriodHolder[][] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[][] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriodHolder[v2.length][];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}
	
}
