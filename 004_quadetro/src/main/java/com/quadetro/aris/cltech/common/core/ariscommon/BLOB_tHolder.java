/*
 * Mutable box for a raw byte array; the array is kept by reference, not copied, and value may be
 * null.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BLOB_tHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -2572451847547920763L;

	public byte[] value;

	public BLOB_tHolder() {
	}

	public BLOB_tHolder(byte[] value) {
		this.value = value;
	}
}
