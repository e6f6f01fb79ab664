/*
 * Mutable box for a byte array; it stores the bytes as given and performs no character encoding or
 * decoding itself.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UTF16StringHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 9052851242828500595L;

	public byte[] value;

	public UTF16StringHolder() {
	}

	public UTF16StringHolder(byte[] value) {
		this.value = value;
	}
}
