/*
 * Mutable box for an array of VLanguageInfo; the constructor keeps the given array reference, so
 * changes to its elements show through value.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLanguageInfoListHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -2850265710090295959L;

	public VLanguageInfo[] value;

	public VLanguageInfoListHolder() {
	}

	public VLanguageInfoListHolder(VLanguageInfo[] value) {
		this.value = value;
	}
}
