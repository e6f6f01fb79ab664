/*
 * Boxes a String array in a serializable ICLObject, such as names of the kind passed as
 * adaptedFileNames; the array is kept by reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : StringList
 * 
 */
public class StringListHolder implements Serializable, ICLObject {

	public StringListHolder() {
	}

	public StringListHolder(java.lang.String[] value) {
		this.value = value;
	}

	static final long serialVersionUID = -7935692659567859639L;
	public java.lang.String[] value;
}
