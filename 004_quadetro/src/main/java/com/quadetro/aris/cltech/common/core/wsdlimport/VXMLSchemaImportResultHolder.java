/*
 * Wraps one VXMLSchemaImportResult in a serializable ICLObject so the schema import outcome can be
 * passed as a single value; the empty constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VXMLSchemaImportResult
 * 
 */
public class VXMLSchemaImportResultHolder implements Serializable, ICLObject {

	public VXMLSchemaImportResultHolder() {
	}

	public VXMLSchemaImportResultHolder(VXMLSchemaImportResult value) {
		this.value = value;
	}

	static final long serialVersionUID = -5173222992075597693L;
	public VXMLSchemaImportResult value;
}
