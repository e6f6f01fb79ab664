/*
 * Serializable holder for a VAttrTimeDefActionObject. The one-argument constructor stores the
 * given reference; the other leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrTimeDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 4900826273658678540L;
	public VAttrTimeDefActionObject value;

	public VAttrTimeDefActionObjectHolder() {
	}

	public VAttrTimeDefActionObjectHolder(VAttrTimeDefActionObject value) {
		this.value = value;
	}
}
