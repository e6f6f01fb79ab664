/*
 * Maps exFileNameTooLong between its ejb and core packages, alone or in one- and two-dimensional
 * arrays. A user-defined convertor registered in ARegistry under the ejb class name is used in
 * both directions when present. Otherwise a new exception of the target type is created with its
 * no-argument constructor. Null exceptions map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public class exFileNameTooLongConvertor 
{


	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong convert(exFileNameTooLong aException) {
		if(aException==null) return null;
		com.quadetro.aris.common.cl.framework.IConvertor lConv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(exFileNameTooLong.class.getName());
		// The fallback copies nothing from the source, so message, cause and stack trace are lost,
		// and the result only signals the condition.
		return lConv!=null?(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong)lConv.convert(aException):new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong();
	}
	
	public static exFileNameTooLong convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong aException) {
		if(aException==null) return null;
		com.quadetro.aris.common.cl.framework.IConvertor lConv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(exFileNameTooLong.class.getName());
		// This fallback is bare as well: a core exception with message "x" becomes an ejb
		// exception whose getMessage is null.
		return lConv!=null?(exFileNameTooLong)lConv.convert(aException):new exFileNameTooLong();
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] convert(exFileNameTooLong[] aArr) {
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[0];
		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] convert(exFileNameTooLong[][] aArr) {
		// Rows convert through the one-dimensional overload, so a null row turns into an empty
		// array of the core type.
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[0][];
		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static exFileNameTooLong[] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[] aArr) {
		if(aArr==null) return new exFileNameTooLong[0];
		exFileNameTooLong[] lRetval = new exFileNameTooLong[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static exFileNameTooLong[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong[][] aArr) {
		if(aArr==null) return new exFileNameTooLong[0][];
		exFileNameTooLong[][] lRetval = new exFileNameTooLong[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
}
