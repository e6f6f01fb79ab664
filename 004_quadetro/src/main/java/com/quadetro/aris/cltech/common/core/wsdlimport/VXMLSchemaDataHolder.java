/*
 * Wraps one VXMLSchemaData in a serializable ICLObject so a single schema description can be
 * passed or replaced as one value; value starts null with the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VXMLSchemaData
 * 
 */
public class VXMLSchemaDataHolder implements Serializable, ICLObject {

	public VXMLSchemaDataHolder() {
	}

	public VXMLSchemaDataHolder(VXMLSchemaData value) {
		this.value = value;
	}

	static final long serialVersionUID = -3529242364830084344L;
	public VXMLSchemaData value;
}
