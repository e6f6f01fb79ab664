/*
 * A mutable box for one CoScriptCategoryS; value stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategorySHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4183943599186394896L;
	public CoScriptCategoryS value;

	public CoScriptCategorySHolder() {
	}

	public CoScriptCategorySHolder(CoScriptCategoryS value) {
		this.value = value;
	}
}
