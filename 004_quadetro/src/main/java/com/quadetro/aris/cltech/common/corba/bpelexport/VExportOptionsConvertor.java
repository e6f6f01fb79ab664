/*
 * Copies VExportOptions field by field between the CORBA struct and the core bpelexport type, in
 * both directions. The one- and two-dimensional array overloads loop over the single-object
 * conversion. The boolean and short fields are copied as values, but the epsaIDs array is passed
 * across unchanged.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class VExportOptionsConvertor {
	/**
	 * Null input returns null. isARISAttributesToExport and profileID are copied by value. epsaIDs
	 * is an int[] assigned by reference, so both objects share one array: writing epsaIDs[0] on
	 * one is seen through the other. A null epsaIDs stays null.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions convert(VExportOptions corbaObj) {
		if (null == corbaObj) return null;
		
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions();
		localObj.isARISAttributesToExport = corbaObj.isARISAttributesToExport;
		localObj.epsaIDs = corbaObj.epsaIDs;
		localObj.profileID = corbaObj.profileID;
		return localObj;
	}
	
	/**
	 * The same sharing applies toward CORBA. The new struct points at the core object's epsaIDs
	 * array, not at a copy of it.
	 */
	public static VExportOptions convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions localObj) {
		if (null == localObj) return null;
		
		VExportOptions corbaObj = new VExportOptions();
		corbaObj.isARISAttributesToExport = localObj.isARISAttributesToExport;
		corbaObj.epsaIDs = localObj.epsaIDs;
		corbaObj.profileID = localObj.profileID;
		return corbaObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] convert(VExportOptions[] corbaObj) {
		// A null array gives a zero-length array rather than null. Null elements stay null through
		// the single-object overload.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[0];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[corbaObj.length];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] convert(VExportOptions[][] corbaObj) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// Two rows in always gives two rows out.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[0][];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[corbaObj.length][];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static VExportOptions[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[] localObj) {
		if (null == localObj) return new VExportOptions[0];
		
		VExportOptions[] corbaObj = new VExportOptions[localObj.length];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
	
	public static VExportOptions[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions[][] localObj) {
		// The same row rule applies toward CORBA: a null inner array comes back as an empty
		// VExportOptions[].
		if (null == localObj) return new VExportOptions[0][];
		
		VExportOptions[][] corbaObj = new VExportOptions[localObj.length][];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
}
