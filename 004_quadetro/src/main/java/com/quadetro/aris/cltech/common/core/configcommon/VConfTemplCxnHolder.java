/*
 * Mutable box for one VConfTemplCxn: a callee can replace value, and code sharing the box sees the
 * change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplCxnHolder implements Serializable, ICLObject {
	public VConfTemplCxn value;

	public VConfTemplCxnHolder() {
	}

	public VConfTemplCxnHolder(VConfTemplCxn value) {
		this.value = value;
	}

	static final long serialVersionUID = 8190793894201033120L;
}
