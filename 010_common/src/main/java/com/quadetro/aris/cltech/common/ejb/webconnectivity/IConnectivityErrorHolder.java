package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * IConnectivityError value as Holder
 */
public class IConnectivityErrorHolder
	implements Serializable, ICLObject {

	/**
	 * Fixed so that serialized holders stay readable; changing it makes existing streams fail with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = -5813734823933360587L;

	/**
	 * Public and mutable; the no-argument constructor leaves it null.
	 */
	public StubHolder value;

	public IConnectivityErrorHolder() {
	}
	/**
	 * Constructor for creating an initialized value holder.
	 * 
	 * @param initialValue / Initial value
	 */
	public IConnectivityErrorHolder(StubHolder initialValue) {
		value = initialValue;
	}
}
