/*
 * Serializable box holding one public StubHolder field; the no-argument constructor leaves value
 * null until a caller sets it.
 */
package com.quadetro.aris.cltech.common.ejb.bo;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IBOLoginHolder implements java.io.Serializable, ICLObject {
	
	static final long serialVersionUID = 92451571251829849L;
	
	public StubHolder value;
	
	public IBOLoginHolder() {
	}
	
	public IBOLoginHolder(StubHolder value) {
		this.value = value;
	}
}
