/*
 * Holds one VSession in a public, mutable value field; the constructor stores the given reference,
 * otherwise it is null.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSessionHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 2210463659489336436L;
	public VSession value;
	public VSessionHolder() {
	}
	public VSessionHolder(VSession initialValue) {
		value = initialValue;
	}
}
