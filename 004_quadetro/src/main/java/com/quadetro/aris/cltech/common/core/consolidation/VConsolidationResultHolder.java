/*
 * Holds one VConsolidationResult reference in a public, reassignable field, and can be written
 * with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConsolidationResultHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 3123106612302562452L;

	public VConsolidationResultHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VConsolidationResultHolder(VConsolidationResult s) {
		value = s;
	}

	public VConsolidationResult value;

}
