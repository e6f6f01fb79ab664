/*
 * Boxes a byte array in a serializable ICLObject so raw content travels as one value; the array is
 * kept by reference, not copied.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : byteArray
 * 
 */
public class byteArrayHolder implements Serializable, ICLObject {

	public byteArrayHolder() {
	}

	public byteArrayHolder(byte[] value) {
		this.value = value;
	}

	static final long serialVersionUID = -9007388181662693932L;
	public byte[] value;
}
