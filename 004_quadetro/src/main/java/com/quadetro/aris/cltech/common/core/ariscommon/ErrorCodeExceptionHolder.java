/*
 * Mutable box for one ErrorCodeException, letting a callee place an exception in the public value
 * field for the caller to inspect.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ErrorCodeExceptionHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -1927567804169672838L;

	public ErrorCodeException value;

	public ErrorCodeExceptionHolder() {
	}

	public ErrorCodeExceptionHolder(ErrorCodeException value) {
		this.value = value;
	}
}
