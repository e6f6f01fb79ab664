/*
 * Serializable wrapper whose public value field holds an array of ejb error entries, stored by
 * reference and possibly null.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoErrorEntryListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -6070516708662733232L;

	public CoErrorEntry[] value; 

	public CoErrorEntryListHolder() {
	}

	public CoErrorEntryListHolder(CoErrorEntry[] value) {
		this.value = value;
	}
}
