/*
 * Maps IFileTransferHolder boxes between the ejb and core packages, alone or in one- and
 * two-dimensional arrays. Each single conversion allocates a new holder of the target type and
 * converts its value with IFileTransferConvertor. As a result, the stub-to-adapter rules and any
 * registered convertor apply to the contents. Null holders give null, and null arrays give empty
 * arrays.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public class IFileTransferHolderConvertor 
{


	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder convert(IFileTransferHolder aHolder) {
		if(aHolder==null) return null;
		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder();
		// A null value converts to null, so an empty box stays empty. A non-null value becomes an
		// adapter or the registered convertor's result.
		lRetval.value = IFileTransferConvertor.convert(aHolder.value);
		return lRetval;
	}
	
	public static IFileTransferHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder aHolder) {
		if(aHolder==null) return null;
		IFileTransferHolder lRetval = new IFileTransferHolder();
		// Going back to the ejb side, the core value becomes a StubHolder. That requires the value
		// to be an AAdapter unless a convertor is registered.
		lRetval.value = IFileTransferConvertor.convert(aHolder.value);
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] convert(IFileTransferHolder[] aArr) {
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[0];
		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] convert(IFileTransferHolder[][] aArr) {
		// Null rows go through the one-dimensional overload and come back as empty arrays rather
		// than null.
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[0][];
		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static IFileTransferHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[] aArr) {
		if(aArr==null) return new IFileTransferHolder[0];
		IFileTransferHolder[] lRetval = new IFileTransferHolder[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static IFileTransferHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferHolder[][] aArr) {
		if(aArr==null) return new IFileTransferHolder[0][];
		IFileTransferHolder[][] lRetval = new IFileTransferHolder[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
}
