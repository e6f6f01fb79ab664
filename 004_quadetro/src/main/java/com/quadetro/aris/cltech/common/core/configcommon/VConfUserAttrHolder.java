/*
 * Mutable box for one VConfUserAttr: a callee can replace value, and code sharing the box sees the
 * change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserAttrHolder implements Serializable, ICLObject {
	public VConfUserAttr value;

	public VConfUserAttrHolder() {
	}

	public VConfUserAttrHolder(VConfUserAttr value) {
		this.value = value;
	}

	static final long serialVersionUID = 3803783843722008322L;
}
