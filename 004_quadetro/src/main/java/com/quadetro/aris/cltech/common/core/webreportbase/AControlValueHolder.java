/*
 * Wraps one AControlValue in a public field, so whoever holds this holder can swap in a different
 * AControlValue and the caller sees it through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AControlValue by reference
 */
public class AControlValueHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 6861605255836221187L;
	
	public AControlValue value;

	public AControlValueHolder() {
	}

	public AControlValueHolder(AControlValue _value) {
		this.value = _value;
	}

}
