/*
 * Serializable, mutable ICLObject wrapper around one VBORatioNodeTree. The no-argument constructor
 * leaves value null; the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeTreeHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -4959513174048157786L;

	public VBORatioNodeTree value;

	public VBORatioNodeTreeHolder() {
		super();
	}

	public VBORatioNodeTreeHolder(VBORatioNodeTree value) {
		this.value = value;
	}
}
