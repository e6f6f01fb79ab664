/*
 * Wraps one AModelParams in a public field, so code receiving the holder can replace the whole
 * parameter set and the caller sees it through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Allows to transfer AModelParams by reference
 */
public class AModelParamsHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -7267815374154259768L;
	
	public AModelParams value;

	public AModelParamsHolder() {
	}

	public AModelParamsHolder(AModelParams _value) {
		this.value = _value;
	}

}
