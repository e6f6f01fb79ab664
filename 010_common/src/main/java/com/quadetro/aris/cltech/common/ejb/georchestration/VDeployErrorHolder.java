/*
 * Serializable ejb-layer wrapper holding one VDeployError in its public value field, set directly
 * by the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDeployErrorHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 6265453942409010022L;
	public VDeployError value;
	
	public VDeployErrorHolder() {
	}
	
	public VDeployErrorHolder(VDeployError x) {
		this.value = x;
	}
}
