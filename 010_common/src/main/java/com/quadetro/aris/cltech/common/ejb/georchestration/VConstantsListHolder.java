/*
 * Serializable ejb-layer wrapper carrying a VConstant array in its public value field, which the
 * second constructor stores as given.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConstantsListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -8318087997866666353L;
	public VConstant[] value;
	
	public VConstantsListHolder() {
	}
	
	public VConstantsListHolder(VConstant[] x) {
		this.value = x;
	}
}
