/*
 * Wraps a single VErrorMessages in a public, replaceable value field; the no-argument constructor
 * leaves it null, and the other constructor stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for class VErrorMessages
 */
public class VErrorMessagesHolder implements Serializable, ICLObject {
	
	static final long	serialVersionUID	= 8220559773760918577L;

	public VErrorMessages	value;

	public VErrorMessagesHolder() {
		super();
	}

	public VErrorMessagesHolder(VErrorMessages value) {
		this.value = value;
	}

}
