/*
 * Mutable box for one VCommonGUID, held in the public value field and null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCommonGUIDHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -4146472940052752910L;

	public VCommonGUID value;

	public VCommonGUIDHolder() {
	}

	public VCommonGUIDHolder(VCommonGUID value) {
		this.value = value;
	}
}
