/*
 * Wraps an IXMLSchemaResultProgressBI in a serializable ICLObject so a running schema import's
 * progress can be passed as one value; value starts null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : IXMLSchemaResultProgress
 * 
 */
public class IXMLSchemaResultProgressHolder implements Serializable, ICLObject {

	public IXMLSchemaResultProgressHolder() {
	}

	public IXMLSchemaResultProgressHolder(IXMLSchemaResultProgressBI value) {
		this.value = value;
	}

	static final long serialVersionUID = 2684737164143909969L;
	public IXMLSchemaResultProgressBI value;
}
