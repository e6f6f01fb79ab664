/*
 * A mutable box for a CoScriptCategoryS array. The one-argument constructor stores the passed
 * array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryListSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 8869120221661453380L;
	public CoScriptCategoryS value[];

	public CoScriptCategoryListSHolder() {
	}

	public CoScriptCategoryListSHolder(CoScriptCategoryS[] value) {
		this.value = value;
	}
}
