package com.quadetro.aris.cltech.common.ejb.solar.ISolarPackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder for a method configuration list
 */
public class MethodConfigurationListHolder implements Serializable,
	ICLObject {

	// serial version
	static final long serialVersionUID = 6587049612412982096L;

	// instance data
	public String[] value;


	/**
	 * default constructor
	 */
	public MethodConfigurationListHolder() {
		super();
	}

	/**
	 * alternate constructor
	 */
	public MethodConfigurationListHolder(String[] value) {
		super();
		// The array is kept by reference, so later changes to its elements by the caller show
		// through this holder.
		this.value = value;
	}
}
