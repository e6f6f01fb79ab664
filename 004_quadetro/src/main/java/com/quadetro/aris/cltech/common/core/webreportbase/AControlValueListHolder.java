/*
 * Wraps one AControlValue array in a public field, so a receiver can replace the array itself, for
 * example with one of another length, and hand it back through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AControlValue arrays by reference
 */
public class AControlValueListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -2189852093486675915L;
	
	public AControlValue[] value;

	public AControlValueListHolder() {
	}

	public AControlValueListHolder(AControlValue[] _value) {
		this.value = _value;
	}

}
