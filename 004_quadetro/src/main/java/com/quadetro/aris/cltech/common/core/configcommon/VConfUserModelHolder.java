/*
 * Mutable box for one VConfUserModel: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserModelHolder implements Serializable, ICLObject {
	public VConfUserModel value;

	public VConfUserModelHolder() {
	}

	public VConfUserModelHolder(VConfUserModel value) {
		this.value = value;
	}

	static final long serialVersionUID = -5139439814168559440L;
}
