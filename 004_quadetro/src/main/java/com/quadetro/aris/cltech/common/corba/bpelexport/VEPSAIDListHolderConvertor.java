/*
 * Converts VEPSAIDListHolder objects between the CORBA package and the core bpelexport package, in
 * both directions, for single objects and for one- and two-dimensional arrays. Array overloads
 * hand each element to the single-object overload, and the two-dimensional overloads hand each row
 * to the one-dimensional overload. Which path runs is decided by the compiler from the static type
 * of the argument.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class VEPSAIDListHolderConvertor {
	/**
	 * A null holder maps to null. Otherwise value is assigned as it stands, with no nested
	 * convertor, so the new holder holds exactly what the source holder held.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder convert(VEPSAIDListHolder corbaObj) {
		if (null == corbaObj) return null;
		
		com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder();
		localObj.value = corbaObj.value;
		return localObj;
	}
	
	public static VEPSAIDListHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder localObj) {
		if (null == localObj) return null;
		
		VEPSAIDListHolder corbaObj = new VEPSAIDListHolder();
		corbaObj.value = localObj.value;
		return corbaObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[] convert(VEPSAIDListHolder[] corbaObj) {
		// A null array gives a zero-length array rather than null. Null elements inside a non-null
		// array stay null because they pass through the single-object overload.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[0];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[corbaObj.length];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[][] convert(VEPSAIDListHolder[][] corbaObj) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {null, {h}} comes back as {{}, {h'}}, and the outer length is kept.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[0][];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[][] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[corbaObj.length][];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static VEPSAIDListHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[] localObj) {
		if (null == localObj) return new VEPSAIDListHolder[0];
		
		VEPSAIDListHolder[] corbaObj = new VEPSAIDListHolder[localObj.length];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
	
	public static VEPSAIDListHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VEPSAIDListHolder[][] localObj) {
		// The same row rule applies in this direction: a null inner array turns into a zero-length
		// one.
		if (null == localObj) return new VEPSAIDListHolder[0][];
		
		VEPSAIDListHolder[][] corbaObj = new VEPSAIDListHolder[localObj.length][];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
}
