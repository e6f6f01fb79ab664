/*
 * Wraps a byte array in a serializable object whose public value field is null after the no-arg
 * constructor and can be reassigned at any time.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteArray_tHolder implements Serializable, ICLObject
{
	/**
	 * Fixed so that serialized instances stay readable after recompiling; changing it makes data
	 * written with the old value fail to deserialize.
	 */
	static final long serialVersionUID = -4310108824306600713L;

	public byte[] value;

	public ByteArray_tHolder() {
	}

	public ByteArray_tHolder(final byte[] value) {
		// Keeps the caller's array itself, not a copy, so writes through either reference are seen
		// by both.
		this.value = value;
	}
}
