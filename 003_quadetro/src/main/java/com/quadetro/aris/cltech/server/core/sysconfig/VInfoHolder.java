/*
 * Wraps one mutable VInfo reference in value, which stays null when the no-argument constructor is
 * used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VInfo value.
 * */
public class VInfoHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 4136223284780981275L;

	public VInfo value;

	public VInfoHolder() {
	}

	public VInfoHolder(VInfo value) {
		this.value = value;
	}

}
