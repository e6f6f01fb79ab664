/*
 * Mutable serializable wrapper holding one ejb VRevisionInfo in a public field, which stays null
 * when the no-arg constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VRevisionInfoHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 6336106870118108020L;

	public VRevisionInfo value;

	public VRevisionInfoHolder() {
	}

	public VRevisionInfoHolder(VRevisionInfo initial) {
		value = initial;
	}

}
