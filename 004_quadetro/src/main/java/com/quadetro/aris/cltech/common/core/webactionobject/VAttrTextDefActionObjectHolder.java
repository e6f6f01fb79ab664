/*
 * Wraps one VAttrTextDefActionObject in a serializable object whose public value field is null
 * until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrTextDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 502472290001587930L;
	public VAttrTextDefActionObject value;

	public VAttrTextDefActionObjectHolder() {
	}

	public VAttrTextDefActionObjectHolder(VAttrTextDefActionObject value) {
		this.value = value;
	}
}
