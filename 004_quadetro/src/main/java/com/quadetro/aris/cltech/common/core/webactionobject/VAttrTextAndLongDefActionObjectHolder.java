/*
 * Serializable container for one VAttrTextAndLongDefActionObject, with a public value field that
 * may be set at construction or replaced later.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrTextAndLongDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7575511840329841860L;
	public VAttrTextAndLongDefActionObject value;

	public VAttrTextAndLongDefActionObjectHolder() {
	}

	public VAttrTextAndLongDefActionObjectHolder(VAttrTextAndLongDefActionObject value) {
		this.value = value;
	}
}
