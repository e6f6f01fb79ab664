/*
 * Serializable wrapper for a single VComOccActionObject, exposed through a public field that is
 * null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VComOccActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3341796544858712564L;
	public VComOccActionObject value;

	public VComOccActionObjectHolder() {
	}

	public VComOccActionObjectHolder(VComOccActionObject value) {
		this.value = value;
	}
}
