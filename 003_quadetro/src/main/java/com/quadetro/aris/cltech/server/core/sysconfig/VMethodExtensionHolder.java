/*
 * Wraps one mutable VMethodExtension reference in value, which stays null when the no-argument
 * constructor is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

// Holder for a VMethodExtension value.
public class VMethodExtensionHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 5188429929178011941L;

	public VMethodExtension value;

	public VMethodExtensionHolder() {
	}

	public VMethodExtensionHolder(VMethodExtension value) {
		this.value = value;
	}

}
