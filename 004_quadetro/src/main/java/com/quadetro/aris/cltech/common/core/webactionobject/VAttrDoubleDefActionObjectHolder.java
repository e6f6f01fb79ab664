/*
 * Wraps one VAttrDoubleDefActionObject in a serializable container with a public field that can be
 * filled at construction or assigned afterwards.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDoubleDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -1059661005534740235L;
	public VAttrDoubleDefActionObject value;

	public VAttrDoubleDefActionObjectHolder() {
	}

	public VAttrDoubleDefActionObjectHolder(VAttrDoubleDefActionObject value) {
		this.value = value;
	}
}
