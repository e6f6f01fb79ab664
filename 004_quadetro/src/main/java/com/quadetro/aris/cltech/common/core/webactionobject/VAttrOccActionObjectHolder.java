/*
 * Serializable wrapper exposing one VAttrOccActionObject through a public field that callers may
 * read or reassign.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrOccActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -4378119691987766875L;
	public VAttrOccActionObject value;

	public VAttrOccActionObjectHolder() {
	}

	public VAttrOccActionObjectHolder(VAttrOccActionObject value) {
		this.value = value;
	}
}
