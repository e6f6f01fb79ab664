/*
 * Wraps one VSXIOID reference in a public field; it starts null unless a value is passed to the
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSXIOIDHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -9211725474320668637L;

	public VSXIOIDHolder() {
	}

	public VSXIOIDHolder( VSXIOID value ) {
		this.value = value;
	}

	/**
	 * Eigenschaftswert Value dieser Struktur.
	 */
	public VSXIOID value;
}
