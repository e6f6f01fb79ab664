/*
 * Converts VMoveElementInfoHolder objects between the corba and core packages, both ways, for
 * single holders and 1-D and 2-D arrays. A single holder is copied into a new holder whose value
 * passes through VMoveElementInfoConvertor. The array overloads call the single-holder form for
 * each slot, and the 2-D overloads call the 1-D form for each row. The compiler selects the
 * overload from the argument's declared package and array depth.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VMoveElementInfoHolderConvertor {
	/**
	 * Null gives null; otherwise a new core holder is returned, and a null value inside the holder
	 * stays null because VMoveElementInfoConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder webdesignerVMoveElementInfoHolder) {
		
		if(webdesignerVMoveElementInfoHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder();
		result.value = VMoveElementInfoConvertor.convert(webdesignerVMoveElementInfoHolder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder webdesignerVMoveElementInfoHolder) {
		
		if(webdesignerVMoveElementInfoHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder();
		// The value goes through the core-to-corba struct overload, which also returns null for a
		// null value.
		result.value = VMoveElementInfoConvertor.convert(webdesignerVMoveElementInfoHolder.value);
		return result;
	}
	
	/**
	 * A null array becomes a zero-length array, yet null slots in a non-null array stay null; [h,
	 * null] becomes [convert(h), null].
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[] webdesignerDataArray) {
		
		if (webdesignerDataArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[webdesignerDataArray.length];
		for (int i = 0; i < webdesignerDataArray.length; i++) {
			result[i] = convert(webdesignerDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[][] webdesignerDataArrayArray) {
		
		if (webdesignerDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[0][];
		}
	
		// Only the outer array is sized here; each row is produced by the 1-D overload, so a null
		// row becomes an empty row.
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[webdesignerDataArrayArray.length][];
		for (int i = 0; i < webdesignerDataArrayArray.length; i++) {
			result[i] = convert(webdesignerDataArrayArray[i]);
		}
	
		return result;
	}
	
	/**
	 * Same conversion in the core-to-corba direction, with identical null and empty handling.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[] coreDataArray) {
		
		if (coreDataArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[0];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[coreDataArray.length];
		for (int i = 0; i < coreDataArray.length; i++) {
			result[i] = convert(coreDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfoHolder[][] coreDataArrayArray) {
		
		if (coreDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[0][];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHolder[coreDataArrayArray.length][];
		for (int i = 0; i < coreDataArrayArray.length; i++) {
			result[i] = convert(coreDataArrayArray[i]);
		}
	
		return result;
	}
}
