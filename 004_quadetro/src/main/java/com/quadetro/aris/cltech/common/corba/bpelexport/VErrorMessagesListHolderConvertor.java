/*
 * Converts VErrorMessagesListHolder, whose value is an array of VErrorMessages, between its CORBA
 * and core forms. Because value has an array type, the single-holder overloads resolve to the
 * one-dimensional array overload of VErrorMessagesConvertor. That overload converts each struct in
 * turn, so one call rebuilds the whole list. The array overloads here repeat that for each holder,
 * or for each row of holders.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public class VErrorMessagesListHolderConvertor {
	/**
	 * Unlike VErrorMessagesHolderConvertor, a null value does not stay null here. The array
	 * overload returns a zero-length array, so a holder holding null comes out holding an empty
	 * list, and value is never null after conversion.
	 */
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder convert(VErrorMessagesListHolder corbaObj) {
		if (null == corbaObj) return null;
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder();
		localObj.value = VErrorMessagesConvertor.convert(corbaObj.value);
		return localObj;
	}
	
	/**
	 * In the CORBA direction, the result's value always has a length.
	 * VErrorMessagesListHelper.write reads that length first as the sequence count, so a null core
	 * list marshals as a count of 0.
	 */
	public static VErrorMessagesListHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder localObj) {
		if (null == localObj) return null;
		
		VErrorMessagesListHolder corbaObj = new VErrorMessagesListHolder();
		corbaObj.value = VErrorMessagesConvertor.convert(localObj.value);
		return corbaObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[] convert(VErrorMessagesListHolder[] corbaObj) {
		// A null array of holders gives a zero-length array. A null holder element stays null
		// through the single-holder overload.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[0];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[corbaObj.length];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[][] convert(VErrorMessagesListHolder[][] corbaObj) {
		// Rows convert through the one-dimensional overload, so a null row becomes an empty row
		// while the outer length is kept.
		if (null == corbaObj) return new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[0][];
		
		com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[][] localObj = new com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[corbaObj.length][];
		for (int index = 0; index < corbaObj.length; ++index) {
			localObj[index] = convert(corbaObj[index]);
		}
		return localObj;
	}
	
	public static VErrorMessagesListHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[] localObj) {
		if (null == localObj) return new VErrorMessagesListHolder[0];
		
		VErrorMessagesListHolder[] corbaObj = new VErrorMessagesListHolder[localObj.length];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
	
	public static VErrorMessagesListHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessagesListHolder[][] localObj) {
		// The same row rule applies toward CORBA. For example, {null, {h}} becomes {{}, {h'}}.
		if (null == localObj) return new VErrorMessagesListHolder[0][];
		
		VErrorMessagesListHolder[][] corbaObj = new VErrorMessagesListHolder[localObj.length][];
		for (int index = 0; index < localObj.length; ++index) {
			corbaObj[index] = convert(localObj[index]);
		}
		return corbaObj;
	}
}
