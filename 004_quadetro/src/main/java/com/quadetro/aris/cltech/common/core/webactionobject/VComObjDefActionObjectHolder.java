/*
 * Carries one VComObjDefActionObject in a public, reassignable field of a serializable object,
 * null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VComObjDefActionObjectHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -3644061020767221837L;
	public VComObjDefActionObject value;

	public VComObjDefActionObjectHolder() {
	}

	public VComObjDefActionObjectHolder(VComObjDefActionObject value) {
		this.value = value;
	}
}
