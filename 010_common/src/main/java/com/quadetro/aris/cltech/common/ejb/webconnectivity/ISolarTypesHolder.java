package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * ISolarTypes value as Holder
 */
public class ISolarTypesHolder
	implements Serializable, ICLObject {

	/**
	 * Fixed so that serialized holders stay readable; changing it makes existing streams fail with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = 8012892948375550278L;

	/**
	 * Public and mutable; the no-argument constructor leaves it null.
	 */
	public StubHolder value;

	public ISolarTypesHolder() {
	}
	/**
	 * Constructor for creating an initialized value holder.
	 * 
	 * @param initialValue / Initial value
	 */
	public ISolarTypesHolder(StubHolder initialValue) {
		value = initialValue;
	}
}
