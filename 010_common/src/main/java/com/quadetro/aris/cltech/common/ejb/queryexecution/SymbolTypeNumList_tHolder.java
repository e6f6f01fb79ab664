/*
 * Serializable holder that carries an int array in its public value field, either set later or
 * passed to the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SymbolTypeNumList_tHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 8516809147674103215L;
	public int[] value;
	
	public SymbolTypeNumList_tHolder() {
		super();
	}
	
	public SymbolTypeNumList_tHolder(int[] value) {
		super();
		this.value = value;
	}

}
