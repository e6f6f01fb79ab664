/*
 * Wraps one VServiceInforamtion in a serializable ICLObject so the service lookup result can be
 * passed as a single value; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for : VServiceInforamtion
 * 
 */
public class VServiceInforamtionHolder implements Serializable, ICLObject {

	public VServiceInforamtionHolder() {
	}

	public VServiceInforamtionHolder(VServiceInforamtion value) {
		this.value = value;
	}

	static final long serialVersionUID = 8077036164889180925L;
	public VServiceInforamtion value;
}
