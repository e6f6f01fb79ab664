/*
 * Wraps one mutable VLogFont reference in value, which stays null when the no-argument constructor
 * is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VLogFont value.
 * */
public class VLogFontHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 2682628261424114896L;

	public VLogFont value;

	public VLogFontHolder() {
	}

	public VLogFontHolder(VLogFont value) {
		this.value = value;
	}

}
