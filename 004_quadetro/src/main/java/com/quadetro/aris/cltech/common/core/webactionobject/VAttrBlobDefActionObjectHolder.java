/*
 * Serializable holder for one VAttrBlobDefActionObject, exposed through a public field that can be
 * set at construction or later.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrBlobDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1070664398703007386L;
	public VAttrBlobDefActionObject value;

	public VAttrBlobDefActionObjectHolder() {
	}

	/**
	 * Assigns the reference directly; neither the object nor its byte array is copied.
	 */
	public VAttrBlobDefActionObjectHolder(VAttrBlobDefActionObject value) {
		this.value = value;
	}
}
