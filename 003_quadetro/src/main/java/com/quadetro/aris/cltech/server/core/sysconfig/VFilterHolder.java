/*
 * Wraps one mutable VFilter reference in value, which stays null when the no-argument constructor
 * is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VFilter value.
 * */
public class VFilterHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -7365721934790964684L;

	public VFilter value;

	public VFilterHolder() {
	}

	public VFilterHolder(VFilter value) {
		this.value = value;
	}

}
