/*
 * Wraps one ADialogElement in a public field, so the receiving side can store a different element
 * in value and the caller picks it up from the holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ADialogElement by reference
 */
public class ADialogElementHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1208020604822939896L;
	
	public ADialogElement value;

	public ADialogElementHolder() {
	}

	public ADialogElementHolder(ADialogElement _value) {
		this.value = _value;
	}

}
