package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holds one SemanticCheckLockException in a public, mutable value field; the reference is stored
 * as given and starts null otherwise.
 */
public class SemanticCheckLockExceptionHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -5711920050286259014L;
	public SemanticCheckLockException value;
	public SemanticCheckLockExceptionHolder() {
	}
	public SemanticCheckLockExceptionHolder(SemanticCheckLockException initialValue) {
		value = initialValue;
	}
}
