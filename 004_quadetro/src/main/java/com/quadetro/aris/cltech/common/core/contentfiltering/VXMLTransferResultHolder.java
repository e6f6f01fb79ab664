/*
 * Holds one VXMLTransferResult reference in a public, reassignable field, and can be written with
 * Java serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLTransferResultHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -2793521070605536158L;

	public VXMLTransferResultHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VXMLTransferResultHolder(VXMLTransferResult s) {
		value = s;
	}

	public VXMLTransferResult value;

}
