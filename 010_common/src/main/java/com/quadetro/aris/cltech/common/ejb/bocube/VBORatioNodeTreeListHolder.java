/*
 * Serializable, mutable ICLObject wrapper around a VBORatioNodeTree array. The no-argument
 * constructor leaves value null; the other stores the given array reference, not a copy.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeTreeListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 7831355029779707729L;

	public VBORatioNodeTree[] value;

	public VBORatioNodeTreeListHolder() {
		super();
	}

	public VBORatioNodeTreeListHolder(VBORatioNodeTree[] value) {
		this.value = value;
	}
}
