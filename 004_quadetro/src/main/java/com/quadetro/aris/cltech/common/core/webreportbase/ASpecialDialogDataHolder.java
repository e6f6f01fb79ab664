/*
 * Wraps one ASpecialDialogData in a public field, so code handed the holder can replace the value
 * and the caller reads the new one from it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer ASpecialDialogData by reference
 */
public class ASpecialDialogDataHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -7615251065193589396L;
	
	public ASpecialDialogData value;

	public ASpecialDialogDataHolder() {
	}

	public ASpecialDialogDataHolder(ASpecialDialogData _value) {
		this.value = _value;
	}

}
