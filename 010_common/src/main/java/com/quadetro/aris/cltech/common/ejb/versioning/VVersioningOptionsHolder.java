/*
 * Mutable serializable wrapper holding one VVersioningOptions in a public field, which is null
 * until set through the constructor or directly.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VVersioningOptionsHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 7161186639812776097L;

	public VVersioningOptions value;

	public VVersioningOptionsHolder() {
	}

	public VVersioningOptionsHolder(VVersioningOptions initial) {
		value = initial;
	}

}
