/*
 * Carries one VAttrLongDefActionObject in a public field of a serializable object. The field is
 * null until set through the constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrLongDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -5638858129975539863L;
	public VAttrLongDefActionObject value;

	public VAttrLongDefActionObjectHolder() {
	}

	public VAttrLongDefActionObjectHolder(VAttrLongDefActionObject value) {
		this.value = value;
	}
}
