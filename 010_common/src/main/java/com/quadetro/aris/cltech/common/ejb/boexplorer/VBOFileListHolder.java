/*
 * Serializable holder that carries an array of local file values in its public value field, which
 * may be null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFileListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7765443302831692413L;

	public VBOFile[] value;

	public VBOFileListHolder() {
	}

	public VBOFileListHolder(VBOFile[] value) {
		this.value = value;
	}
}
