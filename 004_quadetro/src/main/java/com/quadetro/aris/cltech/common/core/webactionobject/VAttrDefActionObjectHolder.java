/*
 * Serializable container for one VAttrDefActionObject. The field type is the abstract base, so any
 * of its subclasses can be stored.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 2114973398883144955L;
	public VAttrDefActionObject value;

	public VAttrDefActionObjectHolder() {
	}

	/**
	 * Keeps the given reference unchanged.
	 */
	public VAttrDefActionObjectHolder(VAttrDefActionObject value) {
		this.value = value;
	}
}
