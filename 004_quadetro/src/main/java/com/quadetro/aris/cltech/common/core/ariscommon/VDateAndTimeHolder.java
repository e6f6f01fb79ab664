/*
 * Mutable box for one VDateAndTime, held in the public value field and null until assigned.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDateAndTimeHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -4090456143287324608L;

	public VDateAndTime value;

	public VDateAndTimeHolder() {
	}

	public VDateAndTimeHolder(VDateAndTime value) {
		this.value = value;
	}
}
