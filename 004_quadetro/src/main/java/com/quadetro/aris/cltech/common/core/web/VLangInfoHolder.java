/*
 * Boxes one VLangInfo in a serializable object whose public value field callers read or replace.
 */
package com.quadetro.aris.cltech.common.core.web;

public class VLangInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -2371331299715613188L;
    public VLangInfo value;
	public VLangInfoHolder() {
	}

	public VLangInfoHolder(VLangInfo value) {
		this.value = value;
	}
}
