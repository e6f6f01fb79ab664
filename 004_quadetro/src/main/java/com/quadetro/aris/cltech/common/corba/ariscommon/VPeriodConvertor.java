/*
 * Copies VPeriod values between the core and CORBA packages, in both directions, for single
 * periods and for 1D and 2D arrays. The day count is copied, and the nested time goes through
 * VTimeConvertor. The array overloads loop and call the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPeriodConvertor {

	/**
	 * Null gives null; otherwise the result is a new object.
	 */
	public static VPeriod convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriod v ) {
		if( v == null ) {
			return null;
		}
		VPeriod t = new VPeriod();
		t.m_lDays = v.m_lDays;
		// The nested time is converted by VTimeConvertor, not assigned directly, because the two
		// packages use different VTime classes.
		t.m_Time = VTimeConvertor.convert(v.m_Time);
		return t;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod convert( VPeriod v ) {
		if( v == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod t = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod();
		t.m_lDays = v.m_lDays;
		t.m_Time = VTimeConvertor.convert(v.m_Time);
		return t;
	}
	
	/**
	 * A null array gives an empty array, while null elements stay null.
	 */
	public static VPeriod[] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[] v1 ) {
		if( v1 == null ) {
			return new VPeriod[0];
		}
		VPeriod[] v2 = new VPeriod[v1.length];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[] convert( VPeriod[] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[v2.length];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}

	
	/**
	 * Rows go through the 1D overload, so a null row becomes a zero-length row.
	 */
	public static VPeriod[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] v1 ) {
		if( v1 == null ) {
			return new VPeriod[0][];
		}
		VPeriod[][] v2 = new VPeriod[v1.length][];
		for( int i=0; i<v1.length; i++ ) {
			v2[i] = convert(v1[i]);
		}
		return v2;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] convert( VPeriod[][] v2 ) {
		if( v2 == null ) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[][] v1 = new com.quadetro.aris.cltech.common.core.ariscommon.VPeriod[v2.length][];
		for( int i=0; i<v2.length; i++ ) {
			v1[i] = convert(v2[i]);
		}
		return v1;
	}
	
}
