/*
 * Mutable box for one VBrush in a public value field, null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBrushHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -181071140623924580L;

	public VBrush value;

	public VBrushHolder() {
	}

	public VBrushHolder(VBrush value) {
		this.value = value;
	}
}
