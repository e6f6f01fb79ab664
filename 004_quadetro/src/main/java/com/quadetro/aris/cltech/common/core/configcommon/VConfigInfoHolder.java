/*
 * Mutable box for one VConfigInfo: a callee can replace value, and code sharing the box sees the
 * change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfigInfoHolder implements Serializable, ICLObject {
	public VConfigInfo value;

	public VConfigInfoHolder() {
	}

	public VConfigInfoHolder(VConfigInfo value) {
		this.value = value;
	}

	static final long serialVersionUID = 4624138854889966681L;
}
