/*
 * Holds one IConsolidationProgressBI reference in a public, reassignable field, and can be written
 * with Java serialization.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConsolidationProgressHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 2768359801679361901L;

	public IConsolidationProgressHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public IConsolidationProgressHolder(IConsolidationProgressBI s) {
		value = s;
	}

	public IConsolidationProgressBI value;

}
