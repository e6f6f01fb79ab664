/*
 * Wraps one VImportedXsdSchemas in a serializable ICLObject, so the list of schema IDs can be
 * passed or replaced as one value; value starts null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VImportedXsdSchemas
 * 
 */
public class VImportedXsdSchemasHolder implements Serializable, ICLObject {

	public VImportedXsdSchemasHolder() {
	}

	public VImportedXsdSchemasHolder(VImportedXsdSchemas value) {
		this.value = value;
	}

	static final long serialVersionUID = -8109590036729381017L;
	public VImportedXsdSchemas value;
}
