/*
 * Serializable holder that carries one local file value in its public value field, which may be
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFileHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 5889818418625145824L;

	public VBOFile value;

	public VBOFileHolder() {
	}

	public VBOFileHolder(VBOFile value) {
		this.value = value;
	}
}
