/*
 * A mutable box for one CoScriptInfoS; value is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7071082983322735297L;
	public CoScriptInfoS value;

	public CoScriptInfoSHolder() {
	}

	public CoScriptInfoSHolder(CoScriptInfoS value) {
		this.value = value;
	}
}
