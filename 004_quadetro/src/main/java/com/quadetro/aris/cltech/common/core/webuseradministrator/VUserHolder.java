/*
 * Wraps one VUser in a mutable, serializable ICLObject so callers can pass or replace it as a
 * value; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserHolder implements Serializable, ICLObject {

	public VUserHolder() {
	}

	public VUserHolder(VUser arg_value) {
		value = arg_value;
	}

	static final long serialVersionUID = 4799147730496224731L;
	public VUser value;
}
