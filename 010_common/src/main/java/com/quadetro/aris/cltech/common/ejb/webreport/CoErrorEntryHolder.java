/*
 * Serializable wrapper whose public value field holds one ejb error entry, set by the constructor
 * or directly, and possibly null.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoErrorEntryHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -703617450873772140L;

	public CoErrorEntry value; 

	public CoErrorEntryHolder() {
	}

	public CoErrorEntryHolder(CoErrorEntry value) {
		this.value = value;
	}
}
