/*
 * Mutable box for one VDate in a public value field, null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDateHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -8972369513168234282L;

	public VDate value;

	public VDateHolder() {
	}

	public VDateHolder(VDate value) {
		this.value = value;
	}
}
