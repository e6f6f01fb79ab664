/*
 * Mutable box for one VComponentVersion in the public value field, letting a callee replace it for
 * the caller to read.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VComponentVersionHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -5500351499329722305L;

	public VComponentVersion value;

	public VComponentVersionHolder() {
	}

	public VComponentVersionHolder(VComponentVersion value) {
		this.value = value;
	}
}
