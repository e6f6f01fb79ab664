/*
 * Boxes a byte array in a serializable object whose public value field holds the array reference.
 */
package com.quadetro.aris.cltech.common.core.web;

public class octetlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 6404594280021387410L;
    public byte[] value;
	public octetlistHolder() {
	}

	/**
	 * Keeps the caller's array itself, so later writes to it show through value.
	 */
	public octetlistHolder(byte[] value) {
		this.value = value;
	}
}
