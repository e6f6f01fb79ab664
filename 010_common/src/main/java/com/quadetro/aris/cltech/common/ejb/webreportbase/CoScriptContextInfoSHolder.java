/*
 * Serializable holder with a single public, mutable slot for a CoScriptContextInfoS; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptContextInfoSHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 5365930933982831167L;

	public CoScriptContextInfoS value;

	public CoScriptContextInfoSHolder() {
	}

	public CoScriptContextInfoSHolder(CoScriptContextInfoS value) {
		this.value = value;
	}
}
