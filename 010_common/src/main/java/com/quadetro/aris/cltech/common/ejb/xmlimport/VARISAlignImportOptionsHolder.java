/*
 * Wraps one VARISAlignImportOptions in a public value field that callers can read and replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for class VARISAlignImportOptions
 */
public class VARISAlignImportOptionsHolder implements Serializable, ICLObject {
	
	static final long				serialVersionUID		= -5568447679586368176L;

	public VARISAlignImportOptions	value;

	public VARISAlignImportOptionsHolder() {
		super();
	}

	public VARISAlignImportOptionsHolder(VARISAlignImportOptions value) {
		this.value = value;
	}

}
