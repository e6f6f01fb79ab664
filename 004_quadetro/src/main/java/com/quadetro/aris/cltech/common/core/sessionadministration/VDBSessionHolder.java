/*
 * Holds one VDBSession in a public, mutable value field, set from the constructor argument or left
 * null.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDBSessionHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 323645565696968978L;
	public VDBSession value;
	public VDBSessionHolder() {
	}
	public VDBSessionHolder(VDBSession initialValue) {
		value = initialValue;
	}
}
