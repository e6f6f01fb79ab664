/*
 * Mutable box for one VConfUserDefAttr: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserDefAttrHolder implements Serializable, ICLObject {
	public VConfUserDefAttr value;

	public VConfUserDefAttrHolder() {
	}

	public VConfUserDefAttrHolder(VConfUserDefAttr value) {
		this.value = value;
	}

	static final long serialVersionUID = 8969693220918125649L;
}
