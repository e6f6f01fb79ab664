/*
 * Serializable, mutable ICLObject wrapper around a VBORatioNode array. The no-argument constructor
 * leaves value null, and the other constructor stores the given array reference, not a copy.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 7050964854681222155L;

	public VBORatioNode[] value;

	public VBORatioNodeListHolder() {
		super();
	}

	public VBORatioNodeListHolder(VBORatioNode[] value) {
		this.value = value;
	}
}
