/*
 * Boxes an array of VFilterInfo entries in a serializable object whose public value field holds
 * the array reference.
 */
package com.quadetro.aris.cltech.common.core.web;

public class VFilterInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -2052233387785890216L;
    public VFilterInfo[] value;
	public VFilterInfoListHolder() {
	}

	public VFilterInfoListHolder(VFilterInfo[] value) {
		this.value = value;
	}
}
