/*
 * Converts file-transfer references between two forms: the ejb form, a StubHolder pairing a key
 * with a remote stub, and the core IFileTransferBI form. It handles single values and one- and
 * two-dimensional arrays. A user-defined convertor registered in ARegistry under the IFileTransfer
 * class name takes priority in both directions, so it must accept either argument type. Otherwise
 * an IFileTransferAdapter or a StubHolder is built directly. Null single values map to null, and
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IFileTransferConvertor 
{


	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI convert(StubHolder aIface) {
		if(aIface==null) return null;
		com.quadetro.aris.common.cl.framework.IConvertor lConv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransfer.class.getName());
		// The stub is cast to IFileTransfer here, so without a registered convertor a holder
		// carrying another stub type fails with ClassCastException.
		return lConv!=null?(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI)lConv.convert(aIface):new IFileTransferAdapter(aIface.getKey(), (IFileTransfer)aIface.getStub());
	}
	
	public static StubHolder convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI aIfaceAdapter) {
		if(aIfaceAdapter==null) return null;
		com.quadetro.aris.common.cl.framework.IConvertor lConv = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransfer.class.getName());
		// The fallback casts to AAdapter, so an IFileTransferBI not built on AAdapter must be
		// handled by a registered convertor, or this throws ClassCastException.
		return lConv!=null?(StubHolder)lConv.convert(aIfaceAdapter):new StubHolder(((AAdapter)aIfaceAdapter)._getKey(), (IFileTransfer)((AAdapter)aIfaceAdapter)._getStub());
	}
	
	public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[] aArr) {
		if(aArr==null) return new StubHolder[0];
		StubHolder[] lRetval = new StubHolder[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[][] aArr) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
		// null} converts to {{holder of a}, {}}.
		if(aArr==null) return new StubHolder[0][];
		StubHolder[][] lRetval = new StubHolder[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[] convert(StubHolder[] aArr) {
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[0];
		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[aArr.length];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
	public static com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[][] convert(StubHolder[][] aArr) {
		if(aArr==null) return new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[0][];
		com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[][] lRetval = new com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI[aArr.length][];
		for(int lIndex = 0; lIndex < aArr.length; lIndex++) {
			lRetval[lIndex] = convert(aArr[lIndex]);
		}
		return lRetval;
	}
	
}
