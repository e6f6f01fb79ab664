/*
 * Wraps a String array in a public mutable field, storing the caller's array by reference; the
 * default value is null.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class wstringlistHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 1314944215744689027L;
	public String value[];
	public wstringlistHolder() {
	}
	public wstringlistHolder(String[] initialValue) {
		value = initialValue;
	}
}
