package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder for potential null valued objects
 */
public class VSwcVersionInfoHolder implements Serializable,
	ICLObject {

	// serial version
	static final long serialVersionUID = -5975079107490653824L;

	// instance data
	public VSwcVersionInfo value;


	/**
	 * default constructor
	 */
	public VSwcVersionInfoHolder() {
		super();
	}

	/**
	 * alternate constructor
	 */
	public VSwcVersionInfoHolder(VSwcVersionInfo value) {
		super();
		// The value is kept by reference and may be null; the holder converters map a null value
		// to a null value.
		this.value = value;
	}
}
