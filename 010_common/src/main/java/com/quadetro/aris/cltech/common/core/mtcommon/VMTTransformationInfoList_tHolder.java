/*
 * Wraps an array of VMTTransformationInfo in a serializable object; the array is kept by
 * reference, and null or empty arrays are accepted.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTTransformationInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2835983709282409496L;

	public VMTTransformationInfo[] value;

	public VMTTransformationInfoList_tHolder() {
	}

	public VMTTransformationInfoList_tHolder(final VMTTransformationInfo[] value) {
		this.value = value;
	}
}
