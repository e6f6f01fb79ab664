/*
 * Holds a single VAttrPeriodDefActionObject in a serializable object; the no-argument constructor
 * leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrPeriodDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 6741489630879055667L;
	public VAttrPeriodDefActionObject value;

	public VAttrPeriodDefActionObjectHolder() {
	}

	/**
	 * Stores the given reference without copying.
	 */
	public VAttrPeriodDefActionObjectHolder(VAttrPeriodDefActionObject value) {
		this.value = value;
	}
}
