/*
 * Serializable wrapper holding one VResult in a public field, converted by VResultHolderConvertor;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 2037490375274871518L;
	
	public VResult value;

	public VResultHolder() {
	}

	public VResultHolder(VResult value) {
		this.value = value;
	}

}
