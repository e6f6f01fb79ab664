/*
 * Wraps one mutable VFontStyle reference in value, which stays null when the no-argument
 * constructor is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VFontStyle value.
 * */
public class VFontStyleHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -4261771161417941184L;

	public VFontStyle value;

	public VFontStyleHolder() {
	}

	public VFontStyleHolder(VFontStyle value) {
		this.value = value;
	}

}
