/*
 * A mutable box for a CoScriptInfoS array. The one-argument constructor keeps the caller's array
 * reference rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoListSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3808575659040446724L;
	public CoScriptInfoS value[];

	public CoScriptInfoListSHolder() {
	}

	public CoScriptInfoListSHolder(CoScriptInfoS[] value) {
		this.value = value;
	}
}
