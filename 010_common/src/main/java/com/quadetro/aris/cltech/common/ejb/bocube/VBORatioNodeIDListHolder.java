/*
 * Serializable ICLObject wrapper that holds an array of VBORatioNodeID in its public value field.
 * The constructor stores the array reference it is given.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORatioNodeIDListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7177108576133711827L;
	public VBORatioNodeID[] value;

	public VBORatioNodeIDListHolder() {
	}

	public VBORatioNodeIDListHolder(VBORatioNodeID[] value) {
		this.value = value;
	}
}
