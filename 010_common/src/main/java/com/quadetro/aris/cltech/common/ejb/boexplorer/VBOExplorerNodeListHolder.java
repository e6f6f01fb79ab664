/*
 * Serializable holder that carries an array of local explorer nodes in its public value field; the
 * array may be null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExplorerNodeListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 3883125704374593838L;

	public VBOExplorerNode[] value;

	public VBOExplorerNodeListHolder() {
	}

	public VBOExplorerNodeListHolder(VBOExplorerNode[] value) {
		this.value = value;
	}
}
