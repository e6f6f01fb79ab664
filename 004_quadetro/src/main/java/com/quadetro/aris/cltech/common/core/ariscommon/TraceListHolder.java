/*
 * Mutable box for an array of strings; the array reference is stored as passed, so the caller and
 * the holder share its elements.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TraceListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4277458019120872807L;

	public java.lang.String[] value;

	public TraceListHolder() {
	}

	public TraceListHolder(java.lang.String[] value) {
		this.value = value;
	}
}
