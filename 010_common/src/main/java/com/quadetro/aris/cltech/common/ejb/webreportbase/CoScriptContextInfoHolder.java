/*
 * Serializable holder with one public, mutable slot for a CoScriptContextInfo; the no-argument
 * constructor leaves the slot null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptContextInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -7984286620815656049L;

	public CoScriptContextInfo value;

	public CoScriptContextInfoHolder() {
	}

	public CoScriptContextInfoHolder(CoScriptContextInfo value) {
		this.value = value;
	}
}
