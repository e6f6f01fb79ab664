/*
 * Serializable wrapper around one VActionObject reference, held in a public field so the wrapped
 * object can be swapped after construction.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VActionObjectHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4382640343808842153L;
	// Instance Variables:
	public VActionObject value;

	// Constructors:
	public VActionObjectHolder() {
	}

	/**
	 * Stores the given reference without copying; passing null gives the same state as the
	 * no-argument constructor.
	 */
	public VActionObjectHolder(VActionObject value) {
		this.value = value;
	}
}
