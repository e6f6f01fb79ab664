/*
 * Wraps one AScriptInfo in a public field, so a receiver can replace the script description and
 * the caller sees the new one through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AScriptInfo by reference
 */
public class AScriptInfoHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -6630907867028072317L;
	
	public AScriptInfo value;

	public AScriptInfoHolder() {
	}

	public AScriptInfoHolder(AScriptInfo _value) {
		this.value = _value;
	}

}
