/*
 * Serializable ejb-layer wrapper holding one VDeployResult in its public value field, assigned
 * directly by the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDeployResultHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -526143824245942491L;
	public VDeployResult value;
	
	public VDeployResultHolder() {
	}
	
	public VDeployResultHolder(VDeployResult x) {
		this.value = x;
	}
}
