package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * IConnectivity value as Holder
 */
public class IConnectivityHolder
	implements Serializable, ICLObject {

	/**
	 * Fixed so that serialized holders stay readable; changing it makes existing streams fail with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = 9211874785649778990L;

	/**
	 * Public and mutable; the no-argument constructor leaves it null.
	 */
	public StubHolder value;

	public IConnectivityHolder() {
	}
	/**
	 * Constructor for creating an initialized value holder.
	 * 
	 * @param initialValue / Initial value
	 */
	public IConnectivityHolder(StubHolder initialValue) {
		value = initialValue;
	}
}
