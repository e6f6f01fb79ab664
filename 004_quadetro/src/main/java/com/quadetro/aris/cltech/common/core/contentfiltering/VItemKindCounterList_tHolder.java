/*
 * Wraps an array of VItemKindCounter in a serializable holder whose public value field can be read
 * or replaced.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterList_tHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1391846583758081061L;

	public VItemKindCounterList_tHolder() {
	}

	/**
	 * Keeps the caller's array reference, not a copy.
	 */
	public VItemKindCounterList_tHolder(VItemKindCounter[] s) {
		value = s;
	}

	public VItemKindCounter[] value;

}
