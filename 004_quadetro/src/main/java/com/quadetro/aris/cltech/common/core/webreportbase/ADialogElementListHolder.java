/*
 * Wraps one ADialogElement array in a public field, so a receiver can replace the whole array, not
 * just its entries, and pass it back through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ADialogElement arrays by reference
 */
public class ADialogElementListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 8548890791402218040L;
	
	public ADialogElement[] value;

	public ADialogElementListHolder() {
	}

	public ADialogElementListHolder(ADialogElement[] _value) {
		this.value = _value;
	}

}
