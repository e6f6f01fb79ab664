/*
 * Wraps a String array in a serializable holder whose public value field can be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringList_tHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 6429066260605818706L;

	public StringList_tHolder() {
	}

	/**
	 * Keeps the caller's array reference, not a copy.
	 */
	public StringList_tHolder(String[] s) {
		value = s;
	}

	public String[] value;

}
