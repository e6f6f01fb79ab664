/*
 * Serializable mutable container for one VBOTreeTarget in the public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeTargetHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 8837422178443579298L;

	public VBOTreeTargetHolder() { }

	public VBOTreeTargetHolder(VBOTreeTarget value) {
		this.value = value;
	}

	public VBOTreeTarget value;
}
