/*
 * Mutable box for one VConfUserSymbol: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfUserSymbolHolder implements Serializable, ICLObject {
	public VConfUserSymbol value;

	public VConfUserSymbolHolder() {
	}

	public VConfUserSymbolHolder(VConfUserSymbol value) {
		this.value = value;
	}

	static final long serialVersionUID = 2779942671949990798L;
}
