/*
 * Wraps one VMTProfileInfo in a serializable object with a public value field that is null until
 * set and may be reassigned.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo
 */
public class VMTProfileInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 659510569732334631L;

	public VMTProfileInfo value;

	public VMTProfileInfoHolder() {
	}

	public VMTProfileInfoHolder(final VMTProfileInfo value) {
		this.value = value;
	}
}
