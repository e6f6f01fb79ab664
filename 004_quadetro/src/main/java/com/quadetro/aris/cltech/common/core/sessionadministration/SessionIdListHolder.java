/*
 * Wraps a long array in a public mutable field; the array passed in is stored itself, so changes
 * to it stay shared.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class SessionIdListHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 4043500713383914641L;
	public long value[];
	public SessionIdListHolder() {
	}
	public SessionIdListHolder(long[] initialValue) {
		value = initialValue;
	}
}
