/*
 * Wraps one mutable VQuery reference in value, which stays null when the no-argument constructor
 * is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VQuery value.
 * */
public class VQueryHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -8324664446914369742L;

	public VQuery value;

	public VQueryHolder() {
	}

	public VQueryHolder(VQuery value) {
		this.value = value;
	}

}
