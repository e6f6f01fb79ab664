/*
 * Holds one ISemanticCheckBI reference in a public, mutable value field that any holder of this
 * object can read or replace; it starts null.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ISemanticCheckHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -2047939918214081751L;
	public ISemanticCheckBI value;
	public ISemanticCheckHolder() {
	}
	public ISemanticCheckHolder(ISemanticCheckBI initialValue) {
		value = initialValue;
	}
}
