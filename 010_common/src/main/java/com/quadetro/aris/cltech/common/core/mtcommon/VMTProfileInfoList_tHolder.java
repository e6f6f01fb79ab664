/*
 * Wraps an array of VMTProfileInfo in a serializable object; the array is kept by reference and
 * never checked for null or empty.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTProfileInfoList_tHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3049310642838824492L;

	public VMTProfileInfo[] value;

	public VMTProfileInfoList_tHolder() {
	}

	public VMTProfileInfoList_tHolder(final VMTProfileInfo[] value) {
		this.value = value;
	}
}
