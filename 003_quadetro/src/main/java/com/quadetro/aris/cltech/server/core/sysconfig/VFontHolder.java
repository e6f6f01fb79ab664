/*
 * Wraps one mutable VFont reference in value, which stays null when the no-argument constructor is
 * used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VFont value.
 * */
public class VFontHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -4244057621909981674L;

	public VFont value;

	public VFontHolder() {
	}

	public VFontHolder(VFont value) {
		this.value = value;
	}

}
