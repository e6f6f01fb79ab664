/*
 * Holds one IConsolidationComponentBI reference in a public, reassignable field, and can be
 * written with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConsolidationComponentHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4471433691305697553L;

	public IConsolidationComponentHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public IConsolidationComponentHolder(IConsolidationComponentBI s) {
		value = s;
	}

	public IConsolidationComponentBI value;

}
