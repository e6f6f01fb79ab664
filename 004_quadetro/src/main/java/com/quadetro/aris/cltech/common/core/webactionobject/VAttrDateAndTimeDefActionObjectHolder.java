/*
 * Wraps a single VAttrDateAndTimeDefActionObject in a serializable object. The public value field
 * stays null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDateAndTimeDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 8235586707576240101L;
	public VAttrDateAndTimeDefActionObject value;

	public VAttrDateAndTimeDefActionObjectHolder() {
	}

	/**
	 * Stores the reference as passed.
	 */
	public VAttrDateAndTimeDefActionObjectHolder(VAttrDateAndTimeDefActionObject value) {
		this.value = value;
	}
}
