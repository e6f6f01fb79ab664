/*
 * Converts VDateAndTime records between this CORBA package and the core package, in both
 * directions, for single records and for one- and two-dimensional arrays. A single record is
 * rebuilt by passing its date part to VDateConvertor and its time part to VTimeConvertor. The
 * array overloads call the single or one-dimensional overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VDateAndTimeConvertor {

	public static VDateAndTime convert(com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime source) {
		if (source == null) {
			return null;
		}
		VDateAndTime dest = new VDateAndTime();
		// The date and time parts are converted separately into a new object, so the result is
		// never the source VDateAndTime instance.
		dest.m_Date = VDateConvertor.convert(source.m_Date);
        dest.m_Time = VTimeConvertor.convert(source.m_Time);
        return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime convert(
			VDateAndTime source) {
		if (source == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime dest = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime();
		dest.m_Date = VDateConvertor.convert(source.m_Date);
        dest.m_Time = VTimeConvertor.convert(source.m_Time);
		return dest;
	}
	

	public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] convert(VDateAndTime[] source) {
		// A null array gives an empty array. A null element gives a null element, because the
		// single overload returns null for it.
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VDateAndTimeConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] convert(VDateAndTime[][] source) {
		if (source == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[0][];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] dest = new com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[source.length][];
		for(int i = 0; i < source.length; i++) {
			dest[i] = VDateAndTimeConvertor.convert(source[i]);
		}
		return dest;
	}
	

	public static VDateAndTime[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[] source) {
		if (source == null) {
			return new VDateAndTime[0];
		}
		VDateAndTime[] dest = new VDateAndTime[source.length];
		for (int i = 0; i< source.length; i++) {
			dest[i] = VDateAndTimeConvertor.convert(source[i]);
		}
		return dest;
	}
	
	public static VDateAndTime[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime[][] source) {
		if (source == null) {
			return new VDateAndTime[0][];
		}
		VDateAndTime[][] dest = new VDateAndTime[source.length][];
		for(int i = 0; i < source.length; i++) {
			// A null row passes through the one-dimensional overload and comes back as a
			// zero-length row.
			dest[i] = VDateAndTimeConvertor.convert(source[i]);
		}
		return dest;
	}
	
}
