/*
 * Maps exFileNameTooLongHolder boxes between the ejb and core packages, alone or in one- and
 * two-dimensional arrays. A single conversion creates a fresh holder of the target type and
 * converts the boxed exception through exFileNameTooLongConvertor. Null holders give null, and
 * null arrays give empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public class exFileNameTooLongHolderConvertor 
{


	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder convert(exFileNameTooLongHolder aHolder) {
		if(aHolder==null) return null;
		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder();
		// A null boxed exception stays null. Otherwise the result is the registered convertor's
		// output, or a new core exception without the original message.
		lRetval.value = exFileNameTooLongConvertor.convert(aHolder.value);
		return lRetval;
	}
	
	public static exFileNameTooLongHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder aHolder) {
		if(aHolder==null) return null;
		exFileNameTooLongHolder lRetval = new exFileNameTooLongHolder();
		// The reverse direction follows the same rule and produces an ejb exception built with the
		// no-argument constructor when no convertor is registered.
		lRetval.value = exFileNameTooLongConvertor.convert(aHolder.value);
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] convert(exFileNameTooLongHolder[] aArr) {
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[0];
		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] convert(exFileNameTooLongHolder[][] aArr) {
		// Null rows are passed to the one-dimensional overload and come back as empty arrays, for
		// example {null, {h}} becomes {{}, {converted h}}.
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[0][];
		com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static exFileNameTooLongHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[] aArr) {
		if(aArr==null) return new exFileNameTooLongHolder[0];
		exFileNameTooLongHolder[] lRetval = new exFileNameTooLongHolder[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static exFileNameTooLongHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLongHolder[][] aArr) {
		if(aArr==null) return new exFileNameTooLongHolder[0][];
		exFileNameTooLongHolder[][] lRetval = new exFileNameTooLongHolder[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
}
