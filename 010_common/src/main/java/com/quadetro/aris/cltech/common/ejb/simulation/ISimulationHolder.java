/*
 * Serializable holder whose public, mutable value field carries one StubHolder of key and stub;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ISimulationHolder implements java.io.Serializable, ICLObject {

	static final long serialVersionUID = 2717383518261025248L;

	public StubHolder value;

	public ISimulationHolder() {
	}

	public ISimulationHolder(StubHolder value) {
		this.value = value;
	}

}
