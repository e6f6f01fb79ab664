/*
 * Serializable wrapper with one public mutable value field holding a VMTCategoryInfo, which may be
 * null; the no-argument constructor leaves it unset.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * EJB: VMTCategoryInfoHolder transfer-object implementation.
 * 
 */
public class VMTCategoryInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1652253021178545115L;
	
	// public members
	public VMTCategoryInfo value;

	public VMTCategoryInfoHolder() {
	}

	public VMTCategoryInfoHolder(VMTCategoryInfo value) {
		this.value = value;
	}

}
