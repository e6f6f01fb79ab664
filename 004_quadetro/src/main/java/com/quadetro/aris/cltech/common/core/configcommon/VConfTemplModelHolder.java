/*
 * Mutable box for one VConfTemplModel: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplModelHolder implements Serializable, ICLObject {
	public VConfTemplModel value;

	public VConfTemplModelHolder() {
	}

	public VConfTemplModelHolder(VConfTemplModel value) {
		this.value = value;
	}

	static final long serialVersionUID = -5284301191291493607L;
}
