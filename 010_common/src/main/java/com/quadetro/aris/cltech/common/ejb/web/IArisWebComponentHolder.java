/*
 * Serializable container with one public, mutable StubHolder field; the no-arg constructor leaves
 * value null, and IArisWebComponentHolderConvertor maps it to and from the core holder type.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IArisWebComponentHolder implements Serializable, ICLObject {
	
	static final long serialVersionUID = 3824461098828176591L;
	
	public StubHolder value;
	
    public IArisWebComponentHolder() {
    }

    public IArisWebComponentHolder(StubHolder value) {
		this.value = value;
    }


}
