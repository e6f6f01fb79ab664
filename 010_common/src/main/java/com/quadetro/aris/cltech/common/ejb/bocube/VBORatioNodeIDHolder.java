/*
 * Serializable ICLObject wrapper that holds one VBORatioNodeID in its public value field. The
 * field is left null by the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeIDHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 2644949020399903332L;
	public VBORatioNodeID value;

	public VBORatioNodeIDHolder() {
	}

	public VBORatioNodeIDHolder(VBORatioNodeID value) {
		this.value = value;
	}
}
