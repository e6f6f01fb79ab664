/*
 * Wraps an int array in a public mutable field; the caller's array is kept without copying, so
 * element changes are shared.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class longlistHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 8454477774206736L;
	public int value[];
	public longlistHolder() {
	}
	public longlistHolder(int[] initialValue) {
		value = initialValue;
	}
}
