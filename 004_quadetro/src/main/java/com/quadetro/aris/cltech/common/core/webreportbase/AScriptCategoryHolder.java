/*
 * Wraps one AScriptCategory in a public field, so a receiver can put a category tree in value and
 * the caller reads its root from there.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AScriptCategory by reference
 */
public class AScriptCategoryHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 3156509277541394051L;
	
	public AScriptCategory value;

	public AScriptCategoryHolder() {
	}

	public AScriptCategoryHolder(AScriptCategory _value) {
		this.value = _value;
	}

}
