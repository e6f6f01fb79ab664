/*
 * Wraps a String array in a public field so that the array reference itself can be replaced.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 6085488567549279178L;

	public String[] value;

	public stringlistHolder () {
	}

	/**
	 * The array is stored as passed, not copied.
	 */
	public stringlistHolder(final String[] value) {
		this.value = value;
	}
}
