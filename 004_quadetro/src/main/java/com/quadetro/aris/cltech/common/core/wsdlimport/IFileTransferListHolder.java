/*
 * Boxes an array of IFileTransferBI, the type that prepareImport returns and startWsdlImport
 * accepts, so the list can travel as one serializable ICLObject.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : IFileTransferList
 * 
 */
public class IFileTransferListHolder implements Serializable, ICLObject {

	public IFileTransferListHolder() {
	}

	public IFileTransferListHolder(IFileTransferBI[] value) {
		// Keeps the caller's array reference, so later changes to that array show through value.
		this.value = value;
	}

	static final long serialVersionUID = -7003006815187725612L;
	public IFileTransferBI[] value;
}
