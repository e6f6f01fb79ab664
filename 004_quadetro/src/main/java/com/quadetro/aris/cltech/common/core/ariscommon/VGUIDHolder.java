/*
 * Mutable box for one VGUID, kept in the public value field and null until assigned.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGUIDHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -3276064738423365860L;

	public VGUID value;

	public VGUIDHolder() {
	}

	public VGUIDHolder(VGUID value) {
		this.value = value;
	}
}
