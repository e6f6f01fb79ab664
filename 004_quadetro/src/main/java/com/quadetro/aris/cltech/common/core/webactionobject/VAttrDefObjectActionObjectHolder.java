/*
 * Holds one VAttrDefObjectActionObject in a public mutable field, so code that receives the holder
 * can replace the wrapped object in place.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefObjectActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -4593623570186990729L;
	public VAttrDefObjectActionObject value;

	public VAttrDefObjectActionObjectHolder() {
	}

	/**
	 * Direct reference assignment, with no copy made.
	 */
	public VAttrDefObjectActionObjectHolder(VAttrDefObjectActionObject value) {
		this.value = value;
	}
}
