/*
 * A mutable box for one CoEventMacroS; the value field is public and starts null with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacroSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 5978482212702916343L;
	public CoEventMacroS value;

	public CoEventMacroSHolder() {
	}

	public CoEventMacroSHolder(CoEventMacroS value) {
		this.value = value;
	}
}
