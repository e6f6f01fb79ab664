/*
 * Serializable holder whose public value field holds one VAttrDateDefActionObject. It is null
 * until set by the one-argument constructor or by assignment.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDateDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -5778970834910257350L;
	public VAttrDateDefActionObject value;
	
	public VAttrDateDefActionObjectHolder() {
	}

	public VAttrDateDefActionObjectHolder(VAttrDateDefActionObject value) {
		this.value = value;
	}
}
