/*
 * Mutable box for one VUserInfo, exposed through the public value field, which stays null until
 * assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserInfoHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4175024848674748777L;

	public VUserInfo value;

	public VUserInfoHolder() {
	}

	public VUserInfoHolder(VUserInfo value) {
		this.value = value;
	}
}
