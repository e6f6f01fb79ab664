/*
 * Serializable wrapper around one VImportOptions in a public field, converted by
 * VImportOptionsHolderConvertor; the no-argument constructor leaves the value null.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportOptionsHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -5217063972876489980L;
	
	public VImportOptions value;	// VImportOptions

	public VImportOptionsHolder() {
	}

	public VImportOptionsHolder(VImportOptions value) {
		this.value = value;
	}

}
