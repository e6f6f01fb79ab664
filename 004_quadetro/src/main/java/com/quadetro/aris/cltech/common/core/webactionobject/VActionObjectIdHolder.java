/*
 * Holds a single VActionObjectId in a public, reassignable field, so an interface-typed id can be
 * passed as a serializable object.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:webactionobject/VActionObjectId:1.0
public class VActionObjectIdHolder implements Serializable, ICLObject {

	/**
	 * Fixed stream version; altering it makes instances serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = 1077484425784787397L;
	// Instance Variables:
	public VActionObjectId value;

	// Constructors:
	public VActionObjectIdHolder() {
	}

	/**
	 * Keeps the caller's reference as is; a null argument leaves value null.
	 */
	public VActionObjectIdHolder(VActionObjectId value) {
		this.value = value;
	}
}
