/*
 * Mutable box for one VConfUserDefAttrValue: a callee can replace value, and code sharing the box
 * sees the change; value stays null until it is set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserDefAttrValueHolder implements Serializable, ICLObject {
	public VConfUserDefAttrValue value;

	public VConfUserDefAttrValueHolder() {
	}

	public VConfUserDefAttrValueHolder(VConfUserDefAttrValue value) {
		this.value = value;
	}

	static final long serialVersionUID = 6242218808893557107L;
}
