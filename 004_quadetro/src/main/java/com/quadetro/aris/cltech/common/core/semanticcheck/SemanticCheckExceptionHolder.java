/*
 * Holds one SemanticCheckException in a public, mutable value field; the constructor stores the
 * given reference and the no-arg form leaves it null.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class SemanticCheckExceptionHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -7259971365252171356L;
	public SemanticCheckException value;
	public SemanticCheckExceptionHolder() {
	}
	public SemanticCheckExceptionHolder(SemanticCheckException initialValue) {
		value = initialValue;
	}
}
