/*
 * Holds one VAttrDefObjectInfo reference in a public, reassignable field, and can be written with
 * Java serialization.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefObjectInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4169405763506539619L;

	public VAttrDefObjectInfoHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VAttrDefObjectInfoHolder(VAttrDefObjectInfo s) {
		value = s;
	}

	public VAttrDefObjectInfo value;

}
