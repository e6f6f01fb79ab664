/*
 * Serializable wrapper whose single public value field holds a VMTCategoryInfo array. The
 * constructor stores the caller's array reference itself, so later changes to that array show
 * through the holder.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * EJB: VMTCategoryInfoList_tHolder transfer-object implementation.
 * 
 */
public class VMTCategoryInfoList_tHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -491390707868471567L;
	
	// public members
	public VMTCategoryInfo[] value;

	public VMTCategoryInfoList_tHolder() {
	}

	public VMTCategoryInfoList_tHolder(VMTCategoryInfo[] value) {
		this.value = value;
	}

}
