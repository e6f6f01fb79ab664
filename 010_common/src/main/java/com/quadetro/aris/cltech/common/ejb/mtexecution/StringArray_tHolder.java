/*
 * Serializable wrapper holding a String array in a public mutable field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringArray_tHolder implements Serializable,ICLObject {

	static final long serialVersionUID = 4260725904308230700L;

	public java.lang.String[] value;

	public StringArray_tHolder() {
	}

	public StringArray_tHolder(java.lang.String[] value) {
		this.value = value;
	}

}
