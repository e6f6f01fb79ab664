/*
 * Wraps one AItemTypeInfo in a public field, so the receiving code can swap in another
 * AItemTypeInfo and the caller reads it from value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AItemTypeInfo by reference
 */
public class AItemTypeInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 1131930618610714557L;
	
	public AItemTypeInfo value;

	public AItemTypeInfoHolder() {
	}

	public AItemTypeInfoHolder(AItemTypeInfo _value) {
		this.value = _value;
	}

}
