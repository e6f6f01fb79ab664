/*
 * Wraps a VNodeId array in a serializable object whose public value field callers read or replace
 * directly.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeIdListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -6575998986596889725L;
	// Instance Variables:
	public VNodeId[] value;

	// Constructors:
	public NodeIdListHolder() {
	}

	/**
	 * Keeps the passed array reference itself, so later writes to its elements show through value.
	 */
	public NodeIdListHolder(VNodeId[] value) {
		this.value = value;
	}
}
