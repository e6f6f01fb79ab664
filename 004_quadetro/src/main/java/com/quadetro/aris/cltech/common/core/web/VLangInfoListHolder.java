/*
 * Boxes an array of VLangInfo entries in a serializable object whose public value field holds the
 * array reference.
 */
package com.quadetro.aris.cltech.common.core.web;

public class VLangInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -4605631618138350754L;
    public VLangInfo[] value;
	public VLangInfoListHolder() {
	}

	public VLangInfoListHolder(VLangInfo[] value) {
		this.value = value;
	}
}
