/*
 * Wraps one VXIGUID reference in a public mutable field, which the no-argument constructor leaves
 * null.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXIGUIDHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 5482648587090347277L;

	public VXIGUIDHolder() {
	}

	public VXIGUIDHolder( VXIGUID value ) {
		this.value = value;
	}

	/**
	 * Eigenschaftswert Value dieser Struktur.
	 */
	public VXIGUID value;
}
