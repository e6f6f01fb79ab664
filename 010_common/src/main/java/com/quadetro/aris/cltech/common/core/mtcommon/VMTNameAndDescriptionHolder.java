/*
 * Wraps one VMTNameAndDescription in a serializable object whose public value field is null after
 * the no-arg constructor and can be replaced at any time.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription
 */
public class VMTNameAndDescriptionHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 421628900579749775L;

	public VMTNameAndDescription value;

	public VMTNameAndDescriptionHolder() {
	}

	public VMTNameAndDescriptionHolder(final VMTNameAndDescription value) {
		this.value = value;
	}
}
