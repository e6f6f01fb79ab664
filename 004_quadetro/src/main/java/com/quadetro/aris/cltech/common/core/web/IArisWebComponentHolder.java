/*
 * Boxes one IArisWebComponentBI reference in a serializable object whose public value field
 * callers read or replace.
 */
package com.quadetro.aris.cltech.common.core.web;

public class IArisWebComponentHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 4794225230647788850L;
    public IArisWebComponentBI value;
	public IArisWebComponentHolder() {
	}

	public IArisWebComponentHolder(IArisWebComponentBI value) {
		this.value = value;
	}
}
