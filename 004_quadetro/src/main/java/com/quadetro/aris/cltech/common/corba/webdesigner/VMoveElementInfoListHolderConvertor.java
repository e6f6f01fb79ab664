/*
 * Converts VMoveElementInfoListHolder objects between the corba and core packages, in both
 * directions, for single holders and 1-D and 2-D arrays of them. A single holder gets a new holder
 * whose array value is converted by VMoveElementInfoConvertor's array overload. The array
 * overloads of this class call the single-holder form for each slot, and the 2-D ones call the 1-D
 * form for each row.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VMoveElementInfoListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder webdesignerVMoveElementInfoListHolder) {
		
		if(webdesignerVMoveElementInfoListHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder();
		// Because the value is an array, VMoveElementInfoConvertor's array overload runs, so a
		// holder whose value is null converts to a holder with a zero-length value, not a null
		// one.
		result.value = VMoveElementInfoConvertor.convert(webdesignerVMoveElementInfoListHolder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder webdesignerVMoveElementInfoListHolder) {
		
		if(webdesignerVMoveElementInfoListHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder();
		// Same array conversion in the core-to-corba direction, with the same null-to-empty result
		// for the value.
		result.value = VMoveElementInfoConvertor.convert(webdesignerVMoveElementInfoListHolder.value);
		return result;
	}
	
	/**
	 * A null array gives an empty array; null holders within it stay null because the
	 * single-holder overload returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[] webdesignerDataArray) {
		
		if (webdesignerDataArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[webdesignerDataArray.length];
		for (int i = 0; i < webdesignerDataArray.length; i++) {
			result[i] = convert(webdesignerDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[][] webdesignerDataArrayArray) {
		
		if (webdesignerDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[0][];
		}
	
		// Only the outer array is allocated; each row comes from the 1-D overload, so a null row
		// turns into an empty row.
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[webdesignerDataArrayArray.length][];
		for (int i = 0; i < webdesignerDataArrayArray.length; i++) {
			result[i] = convert(webdesignerDataArrayArray[i]);
		}
	
		return result;
	}
	
	/**
	 * Mirror of the corba-to-core array conversion for core input.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[] coreDataArray) {
		
		if (coreDataArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[coreDataArray.length];
		for (int i = 0; i < coreDataArray.length; i++) {
			result[i] = convert(coreDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoListHolder[][] coreDataArrayArray) {
		
		if (coreDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[0][];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHolder[coreDataArrayArray.length][];
		for (int i = 0; i < coreDataArrayArray.length; i++) {
			result[i] = convert(coreDataArrayArray[i]);
		}
	
		return result;
	}
}
