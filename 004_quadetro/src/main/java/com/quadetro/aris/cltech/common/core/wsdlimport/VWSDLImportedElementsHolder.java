/*
 * Wraps one VWSDLImportedElements in a serializable ICLObject so the grouped import results can be
 * passed as a single value; the empty constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VWSDLImportedElements
 * 
 */
public class VWSDLImportedElementsHolder implements Serializable, ICLObject {

	public VWSDLImportedElementsHolder() {
	}

	public VWSDLImportedElementsHolder(VWSDLImportedElements value) {
		this.value = value;
	}

	static final long serialVersionUID = -7348326766063332283L;
	public VWSDLImportedElements value;
}
