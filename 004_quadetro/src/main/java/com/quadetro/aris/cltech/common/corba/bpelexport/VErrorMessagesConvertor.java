/*
 * Copies VErrorMessages field by field between the CORBA struct and the core bpelexport type.
 * Single objects are copied directly, and one- and two-dimensional arrays are handled by looping.
 * VErrorMessagesHolderConvertor calls the single-object overloads here, and
 * VErrorMessagesListHolderConvertor calls the one-dimensional array overloads.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class VErrorMessagesConvertor {
	/**
	 * Null input returns null. errorLevel is an int, so it is copied by value. errorMessage is
	 * assigned by reference, so both objects share one String, which cannot change.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages convert(VErrorMessages corbaObj) {
		if (null == corbaObj) return null;
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages();
		localObj.errorLevel = corbaObj.errorLevel;
		localObj.errorMessage = corbaObj.errorMessage;
		return localObj;
	}
	
	public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages localObj) {
		// This builds a fresh CORBA struct with the same two fields, so later marshalling reads
		// this copy, not the core object.
		if (null == localObj) return null;
		
		VErrorMessages corbaObj = new VErrorMessages();
		corbaObj.errorLevel = localObj.errorLevel;
		corbaObj.errorMessage = localObj.errorMessage;
		return corbaObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] convert(VErrorMessages[] corbaObj) {
		// A null array returns an empty array, never null, so callers can always read length on
		// the result. A null element stays null.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[0];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[corbaObj.length];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] convert(VErrorMessages[][] corbaObj) {
		// Rows convert through the one-dimensional overload, so a null row turns into a
		// zero-length row instead of staying null. Three rows in always gives three rows out.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[0][];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[corbaObj.length][];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[] localObj) {
		if (null == localObj) return new VErrorMessages[0];
		
		VErrorMessages[] corbaObj = new VErrorMessages[localObj.length];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
	
	public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages[][] localObj) {
		// The same row rule applies toward CORBA: a null inner array becomes an empty
		// VErrorMessages[].
		if (null == localObj) return new VErrorMessages[0][];
		
		VErrorMessages[][] corbaObj = new VErrorMessages[localObj.length][];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
}
