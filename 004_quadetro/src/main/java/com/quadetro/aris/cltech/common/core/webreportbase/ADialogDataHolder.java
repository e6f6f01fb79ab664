/*
 * Wraps one ADialogData in a public field, so a receiver of the holder can replace the dialog
 * description and the caller reads the new one through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ADialogData by reference
 */
public class ADialogDataHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 2051384748127683430L;
	
	public ADialogData value;

	public ADialogDataHolder() {
	}

	public ADialogDataHolder(ADialogData _value) {
		this.value = _value;
	}

}
