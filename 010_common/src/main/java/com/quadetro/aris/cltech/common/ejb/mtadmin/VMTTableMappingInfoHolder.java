/*
 * Serializable wrapper holding one ejb-package VMTTableMappingInfo in its public value field,
 * filled by the one-argument constructor or left null.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTableMappingInfoHolder implements Serializable, ICLObject{

	static final long serialVersionUID = 2843582461471875091L;

	public VMTTableMappingInfo value;

	public VMTTableMappingInfoHolder() {
	}

	public VMTTableMappingInfoHolder(VMTTableMappingInfo value) {
	    this.value = value;
	}
	
}
