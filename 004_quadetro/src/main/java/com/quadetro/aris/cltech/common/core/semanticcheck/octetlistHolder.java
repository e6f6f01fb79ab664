/*
 * Wraps a byte array in a public mutable field; the constructor keeps the caller's array itself,
 * not a copy.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class octetlistHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -8717538574916544942L;
	public byte value[];
	public octetlistHolder() {
	}
	public octetlistHolder(byte[] initialValue) {
		value = initialValue;
	}
}
