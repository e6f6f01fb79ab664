/*
 * Wraps one VMTTransformationInfo in a serializable object whose public value field is null after
 * the no-arg constructor and can be reassigned.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * @see com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo
 */
public class VMTTransformationInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -5339401764429707477L;

	public VMTTransformationInfo value;

	public VMTTransformationInfoHolder() {
	}

	public VMTTransformationInfoHolder(final VMTTransformationInfo value) {
		this.value = value;
	}
}
