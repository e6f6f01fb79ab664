/*
 * Serializable holder for a VAttrGUIDandLongDefActionObject. Its public value field lets a callee
 * replace the wrapped object, and the caller then sees the change.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrGUIDandLongDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 493936296193903701L;
	public VAttrGUIDandLongDefActionObject value;

	public VAttrGUIDandLongDefActionObjectHolder() {
	}

	public VAttrGUIDandLongDefActionObjectHolder(VAttrGUIDandLongDefActionObject value) {
		this.value = value;
	}
}
