/*
 * Holds one VErrorMessages reference in a public, reassignable field, and can be written with Java
 * serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -5551919008909279780L;

	public VErrorMessagesHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VErrorMessagesHolder(VErrorMessages s) {
		value = s;
	}

	public VErrorMessages value;

}
