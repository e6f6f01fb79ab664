/*
 * Serializable holder whose public field carries a two-dimensional byte array by reference, with
 * no copying.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class graphiclistHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4498643206578601593L;

	public byte[][] value;

	public graphiclistHolder() {
	}

	public graphiclistHolder(byte[][] value) {
		this.value = value;
	}

}
