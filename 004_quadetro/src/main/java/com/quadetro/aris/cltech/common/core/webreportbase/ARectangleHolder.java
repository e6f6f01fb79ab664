/*
 * Wraps one ARectangle in a public field, so a receiver can store a different ARectangle in value
 * for the caller to read back.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ARectangle by reference
 */
public class ARectangleHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -5428936983182912162L;
	
	public ARectangle value;

	public ARectangleHolder() {
	}

	public ARectangleHolder(ARectangle _value) {
		this.value = _value;
	}

}
