/*
 * Wraps one ADialogStateData in a public field, so a receiver can replace the state snapshot and
 * the caller reads the replacement through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ADialogStateData by reference
 */
public class ADialogStateDataHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 980441928421257139L;
	
	public ADialogStateData value;

	public ADialogStateDataHolder() {
	}

	public ADialogStateDataHolder(ADialogStateData _value) {
		this.value = _value;
	}

}
