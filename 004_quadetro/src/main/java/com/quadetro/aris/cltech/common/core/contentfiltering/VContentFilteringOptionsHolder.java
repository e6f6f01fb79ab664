/*
 * Holds one VContentFilteringOptions reference in a public, reassignable field, and can be written
 * with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VContentFilteringOptionsHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -3395716167971752514L;

	public VContentFilteringOptionsHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VContentFilteringOptionsHolder(VContentFilteringOptions s) {
		value = s;
	}

	public VContentFilteringOptions value;

}
