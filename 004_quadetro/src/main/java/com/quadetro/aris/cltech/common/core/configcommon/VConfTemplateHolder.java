/*
 * Mutable box for one VConfTemplate: a callee can replace value, and code sharing the box sees the
 * change; value is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfTemplateHolder implements Serializable, ICLObject {
	public VConfTemplate value;

	public VConfTemplateHolder() {
	}

	public VConfTemplateHolder(VConfTemplate value) {
		this.value = value;
	}

	static final long serialVersionUID = 5593669903743574505L;
}
