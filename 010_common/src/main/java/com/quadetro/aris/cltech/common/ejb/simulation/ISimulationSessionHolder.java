/*
 * Serializable holder with a public, mutable StubHolder field for one session's key and stub; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ISimulationSessionHolder implements java.io.Serializable, ICLObject {

	static final long serialVersionUID = -5493239468248698431L;

	public StubHolder value;

	public ISimulationSessionHolder() {
	}

	public ISimulationSessionHolder(StubHolder value) {
		this.value = value;
	}

}
