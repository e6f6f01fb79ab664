/*
 * Maps VMoveElementInfo structs between the corba package and the core package, in both
 * directions, for single values, arrays and arrays of arrays. The single-value overloads create a
 * new struct and convert its two fields through VSOIDConvertor. The array forms hand each element
 * to the single-value overload, and the 2-D forms hand each row to the 1-D forms. The compiler
 * chooses the overload from the declared type of the argument, so the direction depends on which
 * package's class the caller passes.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VMoveElementInfoConvertor {
	/**
	 * Returns null for null input; otherwise it fills a fresh core struct, so later assignments to
	 * the result's fields leave the source struct's fields as they were.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo webdesignerVMoveElementInfo) {
		
		if(webdesignerVMoveElementInfo == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo();
		result.targetGroup = VSOIDConvertor.convert(webdesignerVMoveElementInfo.targetGroup);
		// The identifier array is converted by VSOIDConvertor's array overload, so what a null or
		// partly null array becomes depends on that class.
		result.elementsToMove = VSOIDConvertor.convert(webdesignerVMoveElementInfo.elementsToMove);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo webdesignerVMoveElementInfo) {
		
		if(webdesignerVMoveElementInfo == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo();
		result.targetGroup = VSOIDConvertor.convert(webdesignerVMoveElementInfo.targetGroup);
		result.elementsToMove = VSOIDConvertor.convert(webdesignerVMoveElementInfo.elementsToMove);
		return result;
	}
	
	/**
	 * A null array gives an empty array, a null element stays null in its slot, and for non-null
	 * input the result has exactly the input's length.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] webdesignerDataArray) {
		
		if (webdesignerDataArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[0];
		}
	
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[webdesignerDataArray.length];
		for (int i = 0; i < webdesignerDataArray.length; i++) {
			result[i] = convert(webdesignerDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[][] webdesignerDataArrayArray) {
		
		if (webdesignerDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[0][];
		}
	
		// Only the outer array is sized here; each row is built by the 1-D overload, so a null row
		// becomes a zero-length row, e.g. [[a], null] turns into [[convert(a)], []].
		final com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[webdesignerDataArrayArray.length][];
		for (int i = 0; i < webdesignerDataArrayArray.length; i++) {
			result[i] = convert(webdesignerDataArrayArray[i]);
		}
	
		return result;
	}
	
	/**
	 * Same shape as the corba-to-core array conversion, producing corba structs from core ones.
	 */
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[] coreDataArray) {
		
		if (coreDataArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[0];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[coreDataArray.length];
		for (int i = 0; i < coreDataArray.length; i++) {
			result[i] = convert(coreDataArray[i]);
		}
	
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo[][] coreDataArrayArray) {
		
		if (coreDataArrayArray == null) {
			return new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[0][];
		}
	
		final com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[][] result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[coreDataArrayArray.length][];
		for (int i = 0; i < coreDataArrayArray.length; i++) {
			result[i] = convert(coreDataArrayArray[i]);
		}
	
		return result;
	}
}
