/*
 * Converts VErrorMessagesHolder between the CORBA Streamable holder and the core holder type. The
 * single-object overloads rebuild value through VErrorMessagesConvertor instead of sharing the
 * struct. The array overloads reuse those per element, or per row through the one-dimensional
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class VErrorMessagesHolderConvertor {
	/**
	 * A null holder returns null. A holder whose value is null gives a holder with a null value,
	 * because the single-object VErrorMessagesConvertor overload maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder convert(VErrorMessagesHolder corbaObj) {
		if (null == corbaObj) return null;
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder();
		localObj.value = VErrorMessagesConvertor.convert(corbaObj.value);
		return localObj;
	}
	
	/**
	 * Converting back creates a new CORBA VErrorMessages inside a new holder, so the core struct
	 * and the CORBA struct can change independently afterward.
	 */
	public static VErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder localObj) {
		if (null == localObj) return null;
		
		VErrorMessagesHolder corbaObj = new VErrorMessagesHolder();
		corbaObj.value = VErrorMessagesConvertor.convert(localObj.value);
		return corbaObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[] convert(VErrorMessagesHolder[] corbaObj) {
		// A null array gives a zero-length array. Null holders inside the array stay null.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[0];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[corbaObj.length];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[][] convert(VErrorMessagesHolder[][] corbaObj) {
		// A null row goes through the one-dimensional overload and so comes back as an empty row,
		// not null.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[0][];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[][] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[corbaObj.length][];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static VErrorMessagesHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[] localObj) {
		if (null == localObj) return new VErrorMessagesHolder[0];
		
		VErrorMessagesHolder[] corbaObj = new VErrorMessagesHolder[localObj.length];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
	
	public static VErrorMessagesHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesHolder[][] localObj) {
		// The same row rule applies toward CORBA. For example, {null} becomes {{}}.
		if (null == localObj) return new VErrorMessagesHolder[0][];
		
		VErrorMessagesHolder[][] corbaObj = new VErrorMessagesHolder[localObj.length][];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
}
