/*
 * Wraps one VImportOptions in a mutable, serializable ICLObject so the import context can be
 * passed as a single value; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VImportOptions
 * 
 */
public class VImportOptionsHolder implements Serializable, ICLObject {

	public VImportOptionsHolder() {
	}

	public VImportOptionsHolder(VImportOptions value) {
		this.value = value;
	}

	static final long serialVersionUID = 4258198732986908970L;
	public VImportOptions value;
}
