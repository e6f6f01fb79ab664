/*
 * Mutable box for a single VLanguageInfo; the public value field is read and written directly and
 * is null until set.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLanguageInfoHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -8351370592084131386L;

	public VLanguageInfo value;

	public VLanguageInfoHolder() {
	}

	public VLanguageInfoHolder(VLanguageInfo value) {
		this.value = value;
	}
}
