package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * IMGParams value as Holder
 */
public class IMGParamsHolder
	implements Serializable, ICLObject {

	/**
	 * Fixed so that serialized holders stay readable; changing it breaks deserialization of
	 * existing streams.
	 */
	static final long serialVersionUID = -7889342472520926656L;

	/**
	 * Public and mutable; it may be null.
	 */
	public IMGParams value;

	public IMGParamsHolder() {
	}
	/**
	 * Constructor for creating an initialized value holder.
	 * 
	 * @param initialValue / Initial value
	 */
	public IMGParamsHolder(IMGParams initialValue) {
		value = initialValue;
	}
}
