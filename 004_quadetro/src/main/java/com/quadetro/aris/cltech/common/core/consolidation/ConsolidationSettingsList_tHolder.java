/*
 * Wraps an array of VConsolidationSettings in a serializable holder whose public value field can
 * be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConsolidationSettingsList_tHolder implements Serializable,
		ICLObject {

	static final long serialVersionUID = 2055667439212560985L;
	public VConsolidationSettings[] value;

	public ConsolidationSettingsList_tHolder() {
	}

	/**
	 * Keeps the caller's array reference, while the no-arg constructor leaves value null.
	 */
	public ConsolidationSettingsList_tHolder(VConsolidationSettings[] s) {
		value = s;
	}

}
