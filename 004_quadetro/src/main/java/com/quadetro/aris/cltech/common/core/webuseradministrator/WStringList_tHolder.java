/*
 * Boxes a String array in a serializable ICLObject so the whole list travels as one value; the
 * array is stored by reference, never copied.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WStringList_tHolder implements Serializable, ICLObject {

	public WStringList_tHolder() {
	}

	public WStringList_tHolder(String[] value) {
		this.value = value;
	}

	static final long serialVersionUID = 5053225309862165686L;
	public String[] value;
}
