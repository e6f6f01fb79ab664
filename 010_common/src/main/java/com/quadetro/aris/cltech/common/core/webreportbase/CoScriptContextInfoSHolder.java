/*
 * A mutable box for one CoScriptContextInfoS; the public value field can be replaced and starts
 * null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptContextInfoSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4845681792716213351L;
	public CoScriptContextInfoS value;

	public CoScriptContextInfoSHolder() {
	}

	public CoScriptContextInfoSHolder(CoScriptContextInfoS value) {
		this.value = value;
	}
}
