/*
 * Mutable box for one VASNInfo, kept in the public value field, which is null until a value is
 * set.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VASNInfoHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -5025498029986076408L;

	public VASNInfo value;

	public VASNInfoHolder() {
	}

	public VASNInfoHolder(VASNInfo value) {
		this.value = value;
	}
}
