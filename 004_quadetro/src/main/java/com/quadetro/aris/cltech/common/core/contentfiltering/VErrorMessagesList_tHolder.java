/*
 * Wraps an array of VErrorMessages in a serializable holder whose public value field can be read
 * or replaced.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesList_tHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 8874703389491370002L;

	public VErrorMessagesList_tHolder() {
	}

	/**
	 * Keeps the caller's array reference, not a copy.
	 */
	public VErrorMessagesList_tHolder(VErrorMessages[] s) {
		value = s;
	}

	public VErrorMessages[] value;

}
