/*
 * Wraps one VMTTransformationID in a serializable object whose public value field is null after
 * the no-arg constructor and can be replaced.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID
 */
public class VMTTransformationIDHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3094091333443629187L;

	public VMTTransformationID value;

	public VMTTransformationIDHolder() {
	}

	public VMTTransformationIDHolder(final VMTTransformationID value) {
		this.value = value;
	}
}
