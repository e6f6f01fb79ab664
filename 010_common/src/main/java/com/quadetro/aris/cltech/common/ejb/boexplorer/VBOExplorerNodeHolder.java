/*
 * Serializable holder that carries one local explorer node in its public value field, which may be
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExplorerNodeHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1143653834486522951L;

	public VBOExplorerNode value;

	public VBOExplorerNodeHolder() {
	}

	public VBOExplorerNodeHolder(VBOExplorerNode value) {
		this.value = value;
	}
}
