/*
 * Serializable wrapper for a VAttrDoubleAndLongDefActionObject. The default constructor leaves
 * value null; the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDoubleAndLongDefActionObjectHolder implements Serializable, ICLObject {
	/**
	 * Fixed stream version that keeps serialized instances compatible.
	 */
	static final long serialVersionUID = -295485011959808007L;
	public VAttrDoubleAndLongDefActionObject value;

	public VAttrDoubleAndLongDefActionObjectHolder() {
	}

	public VAttrDoubleAndLongDefActionObjectHolder(VAttrDoubleAndLongDefActionObject value) {
		this.value = value;
	}
}
