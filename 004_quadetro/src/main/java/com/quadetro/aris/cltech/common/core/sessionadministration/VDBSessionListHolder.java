/*
 * Wraps an array of VDBSession in a public mutable field; neither the array nor its elements are
 * copied on construction.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDBSessionListHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -13547982766571411L;
	public VDBSession value[];
	public VDBSessionListHolder() {
	}
	public VDBSessionListHolder(VDBSession[] initialValue) {
		value = initialValue;
	}
}
