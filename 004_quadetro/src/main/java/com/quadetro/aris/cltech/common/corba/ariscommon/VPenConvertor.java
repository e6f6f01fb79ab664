/*
 * Copies VPen values between the core and CORBA packages, in both directions, for single pens and
 * for 1D and 2D arrays. Single pens are copied field by field. The array overloads loop and call
 * the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPenConvertor {

	/**
	 * Null gives null; otherwise all four primitive fields are copied into a new object, so the
	 * result shares no state with the input.
	 */
	public static VPen convert( com.quadetro.aris.cltech.common.core.ariscommon.VPen v ) {
		if( v == null ) {
			return null;
		}
		VPen t = new VPen();
		t.m_bValid = v.m_bValid;
		t.m_lWidth = v.m_lWidth;
		t.m_lStyle = v.m_lStyle;
		t.m_lColor = v.m_lColor;
		return t;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen convert( VPen v ) {
		if( v == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPen t = new com.quadetro.aris.cltech.common.core.ariscommon.VPen();
		t.m_bValid = v.m_bValid;
		t.m_lWidth = v.m_lWidth;
		t.m_lStyle = v.m_lStyle;
		t.m_lColor = v.m_lColor;
		return t;
	}
	
	/**
	 * A null array gives an empty array, but null elements stay null: {p, null} becomes {copy of
	 * p, null}.
	 */
	public static VPen[] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPen[] v1 ) {
		if( v1 == null ) {
			return new VPen[0];
		}
		VPen[] v2 = new VPen[v1.length];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen[] convert( VPen[] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPen[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPen[] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPen[v2.length];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}

	
	/**
	 * Each row goes to the 1D overload, so a null row becomes a zero-length row rather than
	 * staying null.
	 */
	public static VPen[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] v1 ) {
		if( v1 == null ) {
			return new VPen[0][];
		}
		VPen[][] v2 = new VPen[v1.length][];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] convert( VPen[][] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPen[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPen[][] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPen[v2.length][];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}
	
}
