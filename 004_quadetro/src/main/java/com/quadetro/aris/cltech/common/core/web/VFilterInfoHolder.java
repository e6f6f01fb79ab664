/*
 * Boxes one VFilterInfo in a serializable object whose public value field callers read or replace.
 */
package com.quadetro.aris.cltech.common.core.web;

public class VFilterInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 7992532682779022566L;
    public VFilterInfo value;
	public VFilterInfoHolder() {
	}

	public VFilterInfoHolder(VFilterInfo value) {
		this.value = value;
	}
}
