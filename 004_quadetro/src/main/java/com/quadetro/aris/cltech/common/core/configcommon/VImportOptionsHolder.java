/*
 * Mutable box for one VImportOptions: a callee can replace value, and code sharing the box sees
 * the change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportOptionsHolder implements Serializable, ICLObject {
	public VImportOptions value;

	public VImportOptionsHolder() {
	}

	public VImportOptionsHolder(VImportOptions value) {
		this.value = value;
	}

	static final long serialVersionUID = -7164336461891171266L;
}
