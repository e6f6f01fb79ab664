/*
 * Mutable box for one VClientInfo, exposed through the public value field that stays null until
 * assigned.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VClientInfoHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7460188374523797964L;

	public VClientInfo value;

	public VClientInfoHolder() {
	}

	public VClientInfoHolder(VClientInfo value) {
		this.value = value;
	}
}
