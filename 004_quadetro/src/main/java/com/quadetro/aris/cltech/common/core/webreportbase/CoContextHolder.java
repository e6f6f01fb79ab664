/*
 * Wraps one CoContext in a public field, so a receiver can swap in another CoContext and the
 * caller reads it back through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer CoContext by reference
 */
public class CoContextHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -3834135904904271625L;
	
	public CoContext value;

	public CoContextHolder() {
	}

	public CoContextHolder(CoContext _value) {
		this.value = _value;
	}

}
