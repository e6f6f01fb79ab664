/*
 * Wraps an IWSDLImportResultProgressBI in a serializable ICLObject so the progress of a started
 * WSDL import can be passed as one value; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : IWSDLImportResultProgress
 * 
 */
public class IWSDLImportResultProgressHolder implements Serializable, ICLObject {

	public IWSDLImportResultProgressHolder() {
	}

	public IWSDLImportResultProgressHolder(IWSDLImportResultProgressBI value) {
		this.value = value;
	}

	static final long serialVersionUID = -3867138195650934704L;
	public IWSDLImportResultProgressBI value;
}
