/*
 * Mutable box for one VLocationInfo in a public value field, left null by the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLocationInfoHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 109387322568700321L;

	public VLocationInfo value;

	public VLocationInfoHolder() {
	}

	public VLocationInfoHolder(VLocationInfo value) {
		this.value = value;
	}
}
