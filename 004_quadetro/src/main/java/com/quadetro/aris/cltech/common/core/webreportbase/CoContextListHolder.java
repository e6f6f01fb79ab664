/*
 * Wraps one CoContext array in a public field, so a receiver can replace the whole array and
 * return it to the caller through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer CoContext arrays by reference
 */
public class CoContextListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 7893268975655546301L;
	
	public CoContext[] value;

	public CoContextListHolder() {
	}

	public CoContextListHolder(CoContext[] _value) {
		this.value = _value;
	}

}
