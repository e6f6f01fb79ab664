/*
 * A mutable box for a CoEventMacroS array. The one-argument constructor keeps the caller's array
 * reference, so changes to its elements show through.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacroListSHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -2211719496277186165L;
	public CoEventMacroS value[];

	public CoEventMacroListSHolder() {
	}

	public CoEventMacroListSHolder(CoEventMacroS[] value) {
		this.value = value;
	}
}
