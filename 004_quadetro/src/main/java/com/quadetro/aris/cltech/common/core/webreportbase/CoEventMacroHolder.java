/*
 * Wraps one CoEventMacro in a public field, so a receiver can place a different macro in value and
 * the caller reads it from the holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer CoEventMacro by reference
 */
public class CoEventMacroHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 5286648967067135936L;
	
	public CoEventMacro value;

	public CoEventMacroHolder() {
	}

	public CoEventMacroHolder(CoEventMacro _value) {
		this.value = _value;
	}

}
