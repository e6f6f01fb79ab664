/*
 * Wraps an array of VSession in a public mutable field; the caller's array is kept, not copied.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSessionListHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 3279383683292350730L;
	public VSession value[];
	public VSessionListHolder() {
	}
	public VSessionListHolder(VSession[] initialValue) {
		value = initialValue;
	}
}
