/*
 * A mutable box for a single CoContextS; value stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContextSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 8536927322173539412L;
	public CoContextS value;

	public CoContextSHolder() {
	}

	public CoContextSHolder(CoContextS value) {
		this.value = value;
	}
}
