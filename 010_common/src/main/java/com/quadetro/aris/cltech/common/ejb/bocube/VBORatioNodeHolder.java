/*
 * Serializable ICLObject wrapper that holds one VBORatioNode in its public value field. The field
 * stays null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -8044720057129828192L;
	public VBORatioNode value;

	public VBORatioNodeHolder() {
	}

	public VBORatioNodeHolder(VBORatioNode value) {
		this.value = value;
	}
}
