/*
 * Serializable ejb-layer wrapper whose public value field holds a VDeployError array, stored as
 * given by the second constructor.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDeployErrorListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1742381316494044325L;
	public VDeployError[] value;
	
	public VDeployErrorListHolder() {
	}
	
	public VDeployErrorListHolder(VDeployError[] x) {
		this.value = x;
	}
}
