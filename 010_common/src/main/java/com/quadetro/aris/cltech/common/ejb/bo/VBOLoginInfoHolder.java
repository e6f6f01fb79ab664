/*
 * Serializable box with one public VBOLoginInfo field; the no-argument constructor leaves value
 * null until it is set.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VBOLoginInfoHolder implements java.io.Serializable, ICLObject {
	
	static final long serialVersionUID = 7436781092223134820L;
	
	public VBOLoginInfo value;
	
	public VBOLoginInfoHolder() {
	}
	
	public VBOLoginInfoHolder(VBOLoginInfo value) {
		this.value = value;
	}
}
