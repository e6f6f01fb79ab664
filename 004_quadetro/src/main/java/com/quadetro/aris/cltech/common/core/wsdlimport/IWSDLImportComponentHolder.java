/*
 * Wraps an IWSDLImportComponentBI reference in a serializable ICLObject, so the component can be
 * handed around or replaced as a single value; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : IWSDLImportComponent
 * 
 */
public class IWSDLImportComponentHolder implements Serializable, ICLObject {

	public IWSDLImportComponentHolder() {
	}

	public IWSDLImportComponentHolder(IWSDLImportComponentBI value) {
		this.value = value;
	}

	static final long serialVersionUID = -7565440826792116980L;
	public IWSDLImportComponentBI value;
}
