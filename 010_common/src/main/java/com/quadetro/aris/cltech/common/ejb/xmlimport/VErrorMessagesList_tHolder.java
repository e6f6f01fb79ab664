/*
 * Wraps an array of VErrorMessages in a public value field; the constructor stores the given array
 * reference itself, so later changes to that array show through.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an array of VErrorMessages
 */
public class VErrorMessagesList_tHolder implements Serializable, ICLObject {
	
	static final long		serialVersionUID	= 3312472967542482674L;

	public VErrorMessages[]	value;

	public VErrorMessagesList_tHolder() {
		super();
	}

	public VErrorMessagesList_tHolder(VErrorMessages[] value) {
		this.value = value;
	}

}
