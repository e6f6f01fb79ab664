/*
 * Serializable mutable box whose public value carries one StubHolder, converted to and from its
 * core counterpart by IFileTransferHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class IFileTransferHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{


	static final long serialVersionUID = 1329426485897752996L; 
	/**
	 * May be null; conversion then yields a null value.
	 */
	public StubHolder value;
	
	public IFileTransferHolder() {}
	public IFileTransferHolder(StubHolder aValue) {this.value = aValue;}
	
}
