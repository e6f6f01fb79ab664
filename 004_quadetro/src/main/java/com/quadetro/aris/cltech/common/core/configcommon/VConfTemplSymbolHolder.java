/*
 * Mutable box for one VConfTemplSymbol: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplSymbolHolder implements Serializable, ICLObject {
	public VConfTemplSymbol value;

	public VConfTemplSymbolHolder() {
	}

	public VConfTemplSymbolHolder(VConfTemplSymbol value) {
		this.value = value;
	}

	static final long serialVersionUID = 8086181069383005202L;
}
