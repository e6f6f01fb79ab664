/*
 * Serializable mutable container for one VBOTreeSource in the public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeSourceHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -306733262516757436L;

	public VBOTreeSourceHolder() { }

	public VBOTreeSourceHolder(VBOTreeSource value) {
		this.value = value;
	}

	public VBOTreeSource value;
}
